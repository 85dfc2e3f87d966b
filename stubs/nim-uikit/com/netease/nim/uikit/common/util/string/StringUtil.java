// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {
    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    /** The number of characters, as input limits count them. */
    public static int counterChars(String str) {
        return str == null ? 0 : str.codePointCount(0, str.length());
    }
}
