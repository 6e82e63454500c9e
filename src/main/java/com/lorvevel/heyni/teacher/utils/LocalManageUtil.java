package com.lorvevel.heyni.teacher.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.lorvevel.heyni.teacher.constant.Constant;

import java.util.Locale;

/**
 * 多语言: saves the chosen language and wraps contexts with its Locale.
 */
public class LocalManageUtil {

    private static final String PREF_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "language_select";

    /**
     * Wraps the context with the saved language. With nothing saved the context is returned as is.
     */
    public static Context setLocal(Context context) {
        Locale locale = getSetLanguageLocale(context);
        if (locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * 1 = zh-CN, 2 = zh-HK (traditional), 3 = en
     */
    public static void saveSelectLanguage(Context context, int select) {
        getPreferences(context).edit().putInt(KEY_LANGUAGE, select).commit();
    }

    /**
     * Locale of the saved language, or null when none is saved.
     */
    private static Locale getSetLanguageLocale(Context context) {
        switch (getPreferences(context).getInt(KEY_LANGUAGE, 0)) {
            case Constant.LanguageType.CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            case Constant.LanguageType.TRADITIONAL:
                return new Locale("zh", "HK");
            case Constant.LanguageType.ENGLISH:
                return Locale.ENGLISH;
            default:
                return null;
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
