package com.zalteren.beautycambeautyplus.adapter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

// SKELETON (compiles only); to be written.
public class StickerImageView extends ImageView {
    public StickerImageView(Context context, int x, int y, Bitmap bitmap, int padding) {
        super(context);
    }

    public Bitmap getImageBitmap() {
        return null;
    }

    public void disableAll() {
    }

    public void removeSticker() {
    }
}
