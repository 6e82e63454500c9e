package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

/**
 * Stand-in for the NetEase IM UIKit's StringUtil: string helpers (here only the random UUID text
 * used for file names).
 */
public class StringUtil {

    private StringUtil() {
    }

    /** A random UUID in its 36-character form, e.g. "1b4e28ba-2fa1-11d2-883f-0016d3cca427". */
    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }
}
