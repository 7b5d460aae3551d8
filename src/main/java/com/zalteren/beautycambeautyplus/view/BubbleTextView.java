/*
 * Draws a TextView's text as usual and, while edit mode is on, a 2-px white outline just inside
 * its bounds. setInEdit calls invalidate, so the outline appears or goes on the next draw.
 */
package com.zalteren.beautycambeautyplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * A text sticker. In edit mode it draws a frame around itself.
 */
public class BubbleTextView extends TextView {
    private boolean isInEdit;
    private final Paint framePaint = new Paint();

    public BubbleTextView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEdit) {
            // The rectangle is inset by 1 px so that the 2-px stroke, which is centred on the
            // line, is not cut off at the view's edges.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, framePaint);
        }
    }
}
