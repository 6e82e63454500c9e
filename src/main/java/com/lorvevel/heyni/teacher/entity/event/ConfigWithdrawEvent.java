/*
 * Empty marker type with no fields, so only its class carries meaning.
 */
package com.lorvevel.heyni.teacher.entity.event;

public class ConfigWithdrawEvent {
}
