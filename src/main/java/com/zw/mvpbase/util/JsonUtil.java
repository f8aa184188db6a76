/*
 * Reads a whole asset file into a string, decoded as UTF-8.
 */
package com.zw.mvpbase.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class JsonUtil {

    private JsonUtil() {
    }

    /**
     * @return the text of the asset file, or "" when it can't be read
     */
    public static String getJson(Context context, String fileName) {
        // Try-with-resources closes the asset stream on success and when reading fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 at end of stream; each chunk of up to 4096 bytes is appended as it
            // arrives.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The text is decoded once after the loop, so a multi-byte character split across two
            // chunks stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // The failure is logged and becomes "", so callers get empty text and don't need to
            // catch anything.
            LogUtil.e("JsonUtil", e.toString());
            return "";
        }
    }
}
