package com.zw.mvpbase.util.okhttp.utils;

import java.io.File;
import java.io.IOException;

public class FileIOUtil {

    private FileIOUtil() {
    }

    /**
     * Creates the folder and an empty file in it, if they don't exist yet.
     */
    public static File createFile(String path, String name) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
