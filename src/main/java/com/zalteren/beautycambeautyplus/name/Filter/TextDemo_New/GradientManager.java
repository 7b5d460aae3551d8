package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/**
 * Makes random gradients of two or three random opaque colors, laid out over an area of the given
 * size (the text view's), so the whole gradient spans the text.
 */
public class GradientManager {
    private Random random = new Random();
    private Point size;

    public GradientManager(Context context, Point size) {
        this.size = size;
    }

    public Shader getRandomLinearGradient() {
        // From one corner or edge to the opposite one.
        float x0 = random.nextBoolean() ? 0 : size.x;
        float y0 = random.nextBoolean() ? 0 : size.y;
        return new LinearGradient(x0, y0, size.x - x0, size.y - y0, getRandomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomRadialGradient() {
        float radius = Math.max(1, Math.max(size.x, size.y) / 2f);
        return new RadialGradient(size.x / 2f, size.y / 2f, radius, getRandomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomSweepGradient() {
        int[] colors = getRandomColors();
        int[] closed = new int[colors.length + 1];
        System.arraycopy(colors, 0, closed, 0, colors.length);
        // The sweep ends on its first color, so there is no seam at 0 degrees.
        closed[colors.length] = colors[0];
        return new SweepGradient(size.x / 2f, size.y / 2f, closed, null);
    }

    private int[] getRandomColors() {
        int[] colors = new int[2 + random.nextInt(2)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        return colors;
    }
}
