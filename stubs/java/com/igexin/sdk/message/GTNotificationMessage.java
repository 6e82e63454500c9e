package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK's GTNotificationMessage: a notification shown by the push
 * channel itself. The stand-in shows none, so this holds nothing.
 */
public class GTNotificationMessage {
}
