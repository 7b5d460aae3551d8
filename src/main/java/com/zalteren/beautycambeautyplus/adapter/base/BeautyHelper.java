package com.zalteren.beautycambeautyplus.adapter.base;

/**
 * Colours the makeup screen's hair palette offers. Each one multiplies the placed hair's
 * channels (LightingColorFilter), so lighter entries keep more of the hair's own colour.
 */
public class BeautyHelper {
    public static int[] colorPaletteHairColor = {
            0xFF2B1B17, 0xFF4E2A1E, 0xFF7B4A2D, 0xFFA0522D, 0xFFB55239, 0xFFD2691E,
            0xFFE6BE8A, 0xFFF5DEB3, 0xFFB0B0B0, 0xFFFFFFFF, 0xFFC2185B, 0xFF7B1FA2,
            0xFF1565C0, 0xFF2E7D32};
}
