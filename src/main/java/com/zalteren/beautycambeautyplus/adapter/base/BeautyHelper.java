package com.zalteren.beautycambeautyplus.adapter.base;

// SKELETON (compiles only); to be written.
public class BeautyHelper {
    public static int[] colorPaletteHairColor = {};
}
