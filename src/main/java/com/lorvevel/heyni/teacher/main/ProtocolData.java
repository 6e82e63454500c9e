/*
 * Holds two public URL strings, one named for registration and one for privacy.
 */
package com.lorvevel.heyni.teacher.main;

public class ProtocolData {
    public String register_url;
    public String privacy_url;
}
