package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Draws the span's text with the given shadow layer; a radius of 0 draws it without a shadow.
 */
public class CustomShadowSpan extends CharacterStyle {
    private final float radius;
    private final float dx;
    private final float dy;
    private final int color;

    public CustomShadowSpan(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    public void updateDrawState(TextPaint paint) {
        paint.setShadowLayer(radius, dx, dy, color);
    }
}
