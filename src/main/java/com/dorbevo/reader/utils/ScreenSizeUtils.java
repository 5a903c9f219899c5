/*
 * Reports the display size in pixels from the context's display metrics, read once when an
 * instance is built.
 */
package com.dorbevo.reader.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class ScreenSizeUtils {

    private final DisplayMetrics displayMetrics;

    private ScreenSizeUtils(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Each call builds a new instance, so the metrics come from the context passed now.
     */
    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    public int getScreenHeight() {
        return displayMetrics.heightPixels;
    }
}
