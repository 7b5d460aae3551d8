package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

// SKELETON (compiles only); to be written.
public class CustomShadowSpan extends CharacterStyle {
    public CustomShadowSpan(float radius, float dx, float dy, int color) {
    }

    public void updateDrawState(TextPaint paint) {
    }
}
