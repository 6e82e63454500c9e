package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK's SetTagCmdMessage: the result of setting tags (action 10009),
 * with the request's serial number and a result code ("0" = done).
 */
public class SetTagCmdMessage extends GTCmdMessage {

    public static final int ACTION = 10009;

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code) {
        super(ACTION);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
