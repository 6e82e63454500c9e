/*
 * Carries one push message: its type, text content, order id, image URL, message id and push type.
 * Each value is readable as a public field or through the matching getter and setter, and as a
 * Serializable object it can be passed whole.
 */
package com.lorvevel.heyni.teacher.entity;

import java.io.Serializable;

public class PushTypeData implements Serializable {
    /**
     * Fixed serial version: Java serialization refuses serialized copies whose value differs, so
     * it must stay the same while stored or passed copies exist.
     */
    private static final long serialVersionUID = -6042340390075767634L;
    /**
     * type : chat
     * content : This is message from Alice
     * order_id : 12
     * image_url :
     */

    public String type;
    public String content;
    public String order_id;
    public String image_url;
    public String msg_id;
    public String push_type;//factory 工厂 ；teacher：老师； correction ：批改促推

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }
}
