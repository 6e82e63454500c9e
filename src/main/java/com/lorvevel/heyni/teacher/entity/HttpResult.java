/*
 * Response envelope with only getters; the type T states what each call's data holds.
 */
package com.lorvevel.heyni.teacher.entity;

/**
 * 接口统一返回格式 {"code":0,"msg":"...","data":...}，code 为 0 表示成功
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
