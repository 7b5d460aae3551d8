/*
 * Each method needs only a Context for its AssetManager, and none shares state, so they can be
 * called in any order. Nothing is cached, so a caller that applies one font often should keep the
 * returned Typeface. createFromAsset throws when the asset is missing, so each path must match the
 * packaged file name exactly.
 */
package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The 18 fonts of the text editor, in spinner order. Each method loads its own file from
 * assets/fonts; every call creates a new Typeface.
 */
public class FontFace {
    public static Typeface f1(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
    }

    public static Typeface f2(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif.ttf");
    }

    public static Typeface f3(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono.ttf");
    }

    public static Typeface f4(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed.ttf");
    }

    public static Typeface f5(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed.ttf");
    }

    /**
     * f6 is a lighter weight of f1 and has no slanted or bold counterpart in this list.
     */
    public static Typeface f6(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-ExtraLight.ttf");
    }

    /**
     * f7 to f11 are the slanted forms of f1 to f5, in the same order.
     */
    public static Typeface f7(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Oblique.ttf");
    }

    public static Typeface f8(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Italic.ttf");
    }

    public static Typeface f9(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono-Oblique.ttf");
    }

    public static Typeface f10(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed-Oblique.ttf");
    }

    public static Typeface f11(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed-Italic.ttf");
    }

    /**
     * f12 to f16 are the bold forms of f1 to f5, in the same order.
     */
    public static Typeface f12(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Bold.ttf");
    }

    public static Typeface f13(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Bold.ttf");
    }

    public static Typeface f14(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono-Bold.ttf");
    }

    public static Typeface f15(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed-Bold.ttf");
    }

    public static Typeface f16(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed-Bold.ttf");
    }

    /**
     * f17 and f18 are bold and slanted, matching f1 and f2.
     */
    public static Typeface f17(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-BoldOblique.ttf");
    }

    public static Typeface f18(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-BoldItalic.ttf");
    }
}
