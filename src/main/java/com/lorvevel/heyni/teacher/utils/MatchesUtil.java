package com.lorvevel.heyni.teacher.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class MatchesUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 6 to 20 letters and numbers, with at least one of each, as R.string.illegal_password says.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{6,20}$");

    public static boolean matchesEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean matchesPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
