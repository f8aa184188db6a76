// Stand-in for Luban (top.zibin.luban; the library is not served by Maven Central): compresses
// images. Files at or under the ignoreBy size (in KB) are handed on as they are; larger ones are
// decoded with a sample size that brings their longer side near 1280 px and written as JPEG at
// quality 60 into the app's cache. The work runs on a background thread; the listener hears
// onStart, then onSuccess per file in the given order (or onError), on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Luban {
    private static final int LONG_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban");
        t.setDaemon(true);
        return t;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreByKb = 100;
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(String path) {
            files.add(new File(path));
            return this;
        }

        public Builder load(List<File> list) {
            files.addAll(list);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<File> work = new ArrayList<>(files);
            OnCompressListener l = listener;
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            int ignoreBy = ignoreByKb;
            // onStart is posted once for the whole batch, so an empty batch gets only onStart;
            // Luban itself posts onStart before each file and reports an empty batch through
            // onError.
            if (l != null) main.post(l::onStart);
            EXECUTOR.execute(() -> {
                for (File file : work) {
                    try {
                        File out = compress(file, dir, ignoreBy);
                        if (l != null) main.post(() -> l.onSuccess(out));
                    } catch (Throwable e) {
                        if (l != null) main.post(() -> l.onError(e));
                    }
                }
            });
        }
    }

    static File compress(File file, File dir, int ignoreByKb) throws IOException {
        if (file == null || !file.isFile()) throw new IOException("No such image: " + file);
        if (file.length() <= ignoreByKb * 1024L) return file;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(file)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= LONG_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(file)) {
            // No EXIF orientation is applied here, unlike Luban, which turns JPEGs upright before
            // writing them.
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Not an image: " + file);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("Cannot compress " + file);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
