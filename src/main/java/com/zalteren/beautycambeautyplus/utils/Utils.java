package com.zalteren.beautycambeautyplus.utils;

import android.graphics.Bitmap;

public class Utils {
    /**
     * The full-size image last picked from the gallery.
     */
    public static Bitmap selectedBitmap;
}
