/*
 * Converts between byte arrays and hex text, two digits per byte with the high nibble first, so a
 * 16-byte array becomes 32 characters.
 */
package com.dorrono.library.utils;

/**
 * Hex text for BaseAESUtil's cipher bytes (lower case; either case is read back).
 */
public class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0x0f drops the sign bits the shift carries in for negative bytes; e.g. byte -1
            // (0xff) gives digits f and f.
            chars[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }

    public static byte[] hexToBytes(String hex) {
        // An odd-length string loses its last digit; e.g. "abc" gives one byte, 0xab. A non-hex
        // character makes parseInt throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
