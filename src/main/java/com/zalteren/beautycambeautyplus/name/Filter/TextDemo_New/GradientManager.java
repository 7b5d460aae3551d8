package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Shader;

// SKELETON (compiles only); to be written.
public class GradientManager {
    public GradientManager(Context context, Point size) {
    }

    public Shader getRandomLinearGradient() {
        return null;
    }

    public Shader getRandomRadialGradient() {
        return null;
    }

    public Shader getRandomSweepGradient() {
        return null;
    }
}
