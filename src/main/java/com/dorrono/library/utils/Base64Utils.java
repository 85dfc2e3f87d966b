/*
 * Static helpers that convert strings to and from Base64 with the Android codec, plus a generator
 * of random six-letter codes.
 */
package com.dorrono.library.utils;

import android.util.Base64;

/**
 * 描    述：Base64工具类 </p>
 */
public class Base64Utils {
    /**
     * base64编码
     *
     * @param str 编码的字符串
     * @return 编码后字符串
     */
    public static String base64Encode(final String str) {
        // Uses the platform default charset; the DEFAULT flag inserts line breaks in long output.
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }

    /**
     * base64解码
     *
     * @param str 解码的字符串
     * @return 解码后字符串
     */
    public static String base64Decode(final String str) {
        return new String(Base64.decode(str, Base64.DEFAULT));
    }

    /**
     * 获取测试随机验证码
     * @return 随机验证码
     */
    public static String getRandomCode() {
        String s = "";
        char[] alphabet = "abcdefghijklmnopqrstuvwxyz".toCharArray();

        // A repeated letter undoes the increment, so the code always holds six distinct lowercase
        // letters.
        for(int i = 0; i < 6; ++i) {
            char c = alphabet[(int)(Math.random() * 26.0D)];
            if (s.contains(String.valueOf(c))) {
                --i;
            } else {
                s += c;
            }
        }

        return s;
    }


}
