package com.lorvevel.heyni.teacher.main.me.recharge;

/**
 * 充值列表的一项（接口 api/v1/student/recharge/list，暂无字段被使用）
 */
public class RechargeData {
}
