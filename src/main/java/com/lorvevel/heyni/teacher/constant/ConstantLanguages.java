/*
 * Language tags; traditional Chinese here is zh-hant, unlike the zh-HK server tag.
 */
package com.lorvevel.heyni.teacher.constant;

public class ConstantLanguages {

    public static final String SIMPLIFIED_CHINESE = "zh";

    public static final String TRADITIONAL_CHINESE = "zh-hant";

    public static final String ENGLISH = "en";
}
