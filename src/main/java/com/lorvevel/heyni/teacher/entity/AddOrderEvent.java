/*
 * Declares an empty class, so an instance carries nothing but its type.
 */
package com.lorvevel.heyni.teacher.entity;

public class AddOrderEvent {
}
