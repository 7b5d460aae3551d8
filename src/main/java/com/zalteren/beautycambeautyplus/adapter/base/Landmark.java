package com.zalteren.beautycambeautyplus.adapter.base;

import android.graphics.PointF;

/**
 * One point of the 68-point face landmark scheme, with its number in that scheme.
 */
public class Landmark {
    private final PointF position;
    private final int index;

    public Landmark(PointF position, int index) {
        this.position = position;
        this.index = index;
    }

    public PointF getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }
}
