package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.content.Context;
import android.graphics.Typeface;

// SKELETON (compiles only); to be written.
public class FontFace {
    public static Typeface m10f1(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m11f2(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m12f3(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m13f4(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m14f5(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m15f6(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m16f7(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m17f8(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface m18f9(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f10(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f11(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f12(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f13(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f14(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f15(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f16(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f17(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface f18(Context context) {
        return Typeface.DEFAULT;
    }

}
