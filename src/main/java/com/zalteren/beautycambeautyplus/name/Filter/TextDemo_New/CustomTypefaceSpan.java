package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

// SKELETON (compiles only); to be written.
public class CustomTypefaceSpan extends CharacterStyle {
    public CustomTypefaceSpan(android.graphics.Typeface typeface) {
    }

    public void updateDrawState(TextPaint paint) {
    }
}
