// Stand-in for uCrop's UCrop (com.yalantis.ucrop; the builds Maven Central serves are made for the
// pre-AndroidX support library, whose resources do not link beside AndroidX): builds the Intent
// that starts UCropActivity on a source image, with the output Uri, aspect ratio and largest size.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int RESULT_ERROR = android.app.Activity.RESULT_FIRST_USER;

    public static final String EXTRA_INPUT_URI = "ucrop.input_uri";
    public static final String EXTRA_OUTPUT_URI = "ucrop.output_uri";
    public static final String EXTRA_ERROR = "ucrop.error";
    static final String EXTRA_ASPECT_RATIO_X = "ucrop.aspect_x";
    static final String EXTRA_ASPECT_RATIO_Y = "ucrop.aspect_y";
    static final String EXTRA_MAX_SIZE_X = "ucrop.max_width";
    static final String EXTRA_MAX_SIZE_Y = "ucrop.max_height";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The crop's width to height; 0 or less keeps the source's own. */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** The largest width and height of the result, in pixels. */
    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /** The cropped image's Uri from a result Intent. */
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** What went wrong, from an error result Intent. */
    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }
}
