/*
 * Unchecked, so it can be thrown inside stream operators without a throws clause.
 */
package com.lorvevel.heyni.teacher.net.retrofit;

/**
 * 接口返回的业务错误，BaseObserver 显示它的 message
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
