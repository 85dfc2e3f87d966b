package com.dorrono.common.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the websocket login ciphertext. The mode (ECB, PKCS5 padding) and the URL-safe Base64
 * output are guesses, as no caller shows them; the output can go into a query parameter as it is.
 */
public class AESUtils {

    private static final String TAG = "AESUtils";

    public static byte[] string2ByteArray(String str) {
        return str == null ? new byte[0] : str.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Encrypts plain with the UTF-8 bytes of key (16, 24 or 32 bytes). Returns null when the key
     * does not fit AES.
     */
    public static String encrypt(String key, String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(string2ByteArray(key), "AES"));
            byte[] out = cipher.doFinal(string2ByteArray(plain));
            return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed", e);
            return null;
        }
    }
}
