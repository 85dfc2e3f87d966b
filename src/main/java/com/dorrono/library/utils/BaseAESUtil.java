/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, turning cipher bytes
 * into a string through HexUtils and back. Null or empty input is returned unchanged. Both methods
 * build the key and IV from the UTF-8 bytes of the given strings, so a round trip needs the same
 * pair on both sides.
 */
package com.dorrono.library.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BaseAESUtil {
    public static String encrypt(String plainText, String aesKey, String aesIv) throws Exception {
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }
        // The key must come to 16, 24 or 32 bytes and the IV to 16, or cipher.init throws;
        // non-ASCII characters take more than one byte each.
        byte[] keyBytes = aesKey.getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = aesIv.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivps = new IvParameterSpec(ivBytes);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivps);
        // Padding rounds the output up to a multiple of 16 bytes, so 5 plaintext bytes give 16 and
        // exactly 16 give 32.
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return HexUtils.bytesToHex(encryptedBytes);
    }

    public static String decrypt(String ciphertext, String aesKey, String aesIv) throws Exception {
        if (TextUtils.isEmpty(ciphertext)) {
            return ciphertext;
        }
        byte[] keyBytes = aesKey.getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = aesIv.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivps = new IvParameterSpec(ivBytes);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivps);
        byte[] encryptedBytes = cipher.doFinal(HexUtils.hexToBytes(ciphertext));
        return new String(encryptedBytes, StandardCharsets.UTF_8);
    }

}
