/*
 * Checks version strings. The regex needs the whole string to be three dot-separated digit runs,
 * the last one or two digits long, so 1.2.34 passes while 1.2.345 and 1.2 fail.
 */
package com.dorrono.library.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeepVersionUtils {

    /**
     * 版本格式校验
     *
     * @param appVersion
     * @return
     */
    public static boolean isVersionFormatValid(String appVersion) {
        // 定义正则表达式：两个点号分隔的三个数字部分，第三部分为一到两位
        String regex = "\\d+\\.\\d+\\.\\d{1,2}";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // 创建匹配器
        Matcher matcher = pattern.matcher(appVersion);
        // 尝试匹配输入的版本号
        return matcher.matches();
    }

    /**
     * 始终返回 false
     *
     * @param appVersion
     * @return
     */
    public static boolean isThirdPartTwoDigits(String appVersion) {
        return false;
    }
}
