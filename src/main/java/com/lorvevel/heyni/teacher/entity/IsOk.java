package com.lorvevel.heyni.teacher.entity;

/**
 * 只表示成功的接口返回的 data，没有字段
 */
public class IsOk {
}
