/*
 * Holds a single flag, isSuccess, which defaults to false.
 */
package com.lorvevel.heyni.teacher.entity;

/**
 * 上传图片成功事件
 */

public class UploadImageEvent {
    public boolean isSuccess;
}
