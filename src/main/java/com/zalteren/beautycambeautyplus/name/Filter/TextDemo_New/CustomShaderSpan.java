package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Fills the span's text with the given shader; a null shader leaves its plain color.
 */
public class CustomShaderSpan extends CharacterStyle {
    private final Shader shader;

    public CustomShaderSpan(Shader shader) {
        this.shader = shader;
    }

    public void updateDrawState(TextPaint paint) {
        paint.setShader(shader);
    }
}
