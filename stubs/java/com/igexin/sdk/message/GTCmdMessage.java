package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK's GTCmdMessage: the result of a command, told apart by its
 * action code (10009 set-tag, 10006 feedback; see the subclasses).
 */
public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
