/*
 * Bundles message, value, title and push-type strings; each is null until assigned.
 */
package com.netease.nim.uikit.business.session.module.list;

public class MessageExtEvent {
    public String msg;
    public String value;
    public String title;
    public String push_type;
}
