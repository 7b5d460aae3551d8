package com.tzutalin.dlib;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native (dlib) face detector, which no served package replaces: it finds no
 * face in any image.
 */
public class FaceDet {
    public FaceDet(String landmarkModelPath) {
    }

    public List<VisionDetRet> detect(Bitmap bitmap) {
        return new ArrayList<>();
    }
}
