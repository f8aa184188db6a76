/*
 * Copying the parameters into a TreeMap sorts the keys in natural String order, so the same
 * parameters always give the same signature whatever the HashMap order is. For example, {b=2, a=1}
 * becomes "a=1&b=2" and then 32 lowercase hex characters.
 */
package com.zw.mvpbase.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's parameters: the MD5 hex of "key=value" pairs in key order, joined by "&amp;".
 */
public class SignUtil {

    private SignUtil() {
    }

    public static String Sign(HashMap<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        // TreeMap throws NullPointerException for a null key; a null value is appended as the text
        // "null".
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // "&" goes only between pairs, so one pair gives "a=1", with no separator at either
            // end.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // "b & 0xff" turns the signed byte into 0 to 255, so -1 prints "ff" and not
                // "ffffffff"; "%02x" pads to two digits, so 16 digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
