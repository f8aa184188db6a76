// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop; see UCrop for why it is not the real
// one). It crops without asking: the largest centred part of the source that has the asked aspect
// ratio, scaled down to fit the largest size, is written as JPEG to the output Uri. The result is
// RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with the error. The app's manifest must
// name this activity.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                crop(getContentResolver(), input, output, ratioX, ratioY, maxX, maxY);
                // Only the output Uri goes back, unlike uCrop, whose result also carries the
                // crop's aspect ratio, image size and offset.
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
                code = RESULT_OK;
            } catch (Exception e) {
                result.putExtra(UCrop.EXTRA_ERROR, e);
                code = UCrop.RESULT_ERROR;
            }
            int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }, "ucrop").start();
    }

    static void crop(ContentResolver resolver, Uri input, Uri output, float ratioX, float ratioY,
                     int maxX, int maxY) throws IOException {
        if (input == null || output == null) throw new IOException("Input or output Uri is missing");
        Bitmap source;
        try (InputStream in = resolver.openInputStream(input)) {
            source = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (source == null) throw new IOException("Cannot read an image from " + input);
        int width = source.getWidth(), height = source.getHeight();
        int cropW = width, cropH = height;
        if (ratioX > 0f && ratioY > 0f) {
            if (width * ratioY > height * ratioX) {
                cropW = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                cropH = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropW) / 2, (height - cropH) / 2, cropW, cropH);
        float scale = 1f;
        if (maxX > 0 && cropW > maxX) scale = Math.min(scale, maxX / (float) cropW);
        if (maxY > 0 && cropH > maxY) scale = Math.min(scale, maxY / (float) cropH);
        Bitmap result = scale < 1f
                ? Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)), Math.max(1, Math.round(cropH * scale)), true)
                : cropped;
        try (OutputStream out = resolver.openOutputStream(output)) {
            if (out == null || !result.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("Cannot write the cropped image to " + output);
            }
        }
    }
}
