/*
 * The constructor fixes the view's size from the first bitmap plus padding on each side and shifts
 * its margins back by the padding. getImageBitmap returns whichever bitmap was last set through
 * the constructor or setImageBitmap. onDraw adds the white frame only while the controlsShown flag
 * holds, and removeSticker detaches the view from any parent.
 */
package com.zalteren.beautycambeautyplus.adapter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker placed by face position inside a FrameLayout: its picture's top-left corner lands at
 * x, y, with padding on every side around it. Until disableAll it shows its control, a frame
 * round the picture.
 */
public class StickerImageView extends ImageView {
    private Bitmap bitmap;
    private boolean controlsShown = true;
    private final Paint framePaint = new Paint();

    public StickerImageView(Context context, int x, int y, Bitmap bitmap, int padding) {
        super(context);
        this.bitmap = bitmap;
        // The layout size is fixed from the first bitmap, so FIT_XY stretches a later bitmap of
        // another size to fill that box.
        setScaleType(ScaleType.FIT_XY);
        setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                bitmap.getWidth() + 2 * padding, bitmap.getHeight() + 2 * padding,
                Gravity.LEFT | Gravity.TOP);
        // Example: x 100 with padding 20 gives margin 80 and width bitmap + 40, so the picture
        // area still starts at 100.
        params.leftMargin = x - padding;
        params.topMargin = y - padding;
        setLayoutParams(params);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Keeping the field in step lets getImageBitmap return the current picture without reading
        // it back from the drawable.
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void disableAll() {
        controlsShown = false;
        // The redraw runs onDraw again, this time without the frame.
        invalidate();
    }

    public void removeSticker() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controlsShown) {
            // The rectangle spans the padded interior, which is exactly the picture's area.
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), framePaint);
        }
    }
}
