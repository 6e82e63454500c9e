/*
 * Declares a log tag, a static instance field and an application field only; no method here reads
 * or sets them.
 */
package com.lorvevel.heyni.teacher.dbutils;

import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.utils.LogUtil;

/**
 * 用户表DB操作
 */
public class UserDBUtil {
    /**
     * 本类日志TAG
     */
    private static final String TAG = LogUtil.makeLogTag(UserDBUtil.class);

    /**
     * 本类单例
     */
    private static UserDBUtil instance;

    private GApplication application;

}
