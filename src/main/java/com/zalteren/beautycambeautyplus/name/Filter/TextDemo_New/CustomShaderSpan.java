package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

// SKELETON (compiles only); to be written.
public class CustomShaderSpan extends CharacterStyle {
    public CustomShaderSpan(android.graphics.Shader shader) {
    }

    public void updateDrawState(TextPaint paint) {
    }
}
