package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

/**
 * Called when a tap lands outside every sticker, so the one being edited drops its frame.
 */
public interface OnTouch {
    void removeBorder();
}
