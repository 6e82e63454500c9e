/*
 * Validates phone numbers and picks the error text to show when one fails.
 */
package com.lorvevel.heyni.teacher.utils;

import android.text.TextUtils;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.application.GApplication;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class GEditTextUtil {

    // 11位手机号, 以1开头
    private static final Pattern PHONE = Pattern.compile("^1[0-9]{10}$");

    /**
     * Null gives false. For example, 13812345678 matches, while +8613812345678 or a 10-digit
     * number does not.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Error text for a phone number that fails checkPhone.
     */
    public static String checkPhoneErro(String phone) {
        // Only tells empty input from malformed input and does not test the format, so call it
        // after checkPhone has failed.
        if (TextUtils.isEmpty(phone)) {
            return GApplication.getInstance().getString(R.string.phone_empty);
        }
        return GApplication.getInstance().getString(R.string.phone_format_error);
    }
}
