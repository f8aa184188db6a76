package com.zw.mvpbase.util;

import android.graphics.Color;

import java.util.Random;

/**
 * Random colours for the icon backgrounds of lists and chart slices.
 */
public class CodeUtil {

    private final Random random = new Random();

    /**
     * A mid-dark colour, readable under white text.
     */
    public int randomColor() {
        return Color.rgb(40 + random.nextInt(150), 40 + random.nextInt(150), 40 + random.nextInt(150));
    }

    /**
     * Any opaque colour.
     */
    public int generateRandomColor() {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
