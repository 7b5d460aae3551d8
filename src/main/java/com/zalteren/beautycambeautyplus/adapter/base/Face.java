package com.zalteren.beautycambeautyplus.adapter.base;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A detected face: its box and its landmarks in the 68-point scheme (jaw 0-16, left eye 36-41,
 * right eye 42-47), split into the groups the makeup screen places stickers by. The getters throw
 * when a landmark of their group is missing, as when no face was detected.
 */
public class Face {
    private final List<Landmark> landmarks;
    private final int[] rect;

    /**
     * rect holds left, top, right and bottom.
     */
    public Face(List<Landmark> landmarks, int[] rect) {
        this.landmarks = landmarks;
        this.rect = rect;
    }

    public List<Landmark> getLeftEyeLandmarks() {
        return pick(36, 37, 38, 39, 40, 41);
    }

    public List<Landmark> getRightEyeLandmarks() {
        return pick(42, 43, 44, 45, 46, 47);
    }

    /**
     * The left side of the jaw, from its middle up to the ear, so each point lies above the one
     * before.
     */
    public List<Landmark> getLeftSlimLandmarks() {
        return pick(4, 3, 2, 1, 0);
    }

    /**
     * The right side of the jaw, in the same order as the left one.
     */
    public List<Landmark> getRightSlimLandmarks() {
        return pick(12, 13, 14, 15, 16);
    }

    public Rect getFaceRect() {
        return new Rect(rect[0], rect[1], rect[2], rect[3]);
    }

    private List<Landmark> pick(int... indices) {
        List<Landmark> points = new ArrayList<Landmark>();
        for (int index : indices) {
            for (Landmark landmark : landmarks) {
                if (landmark.getIndex() == index) {
                    points.add(landmark);
                    break;
                }
            }
        }
        if (points.size() < indices.length) {
            throw new IllegalStateException("No face landmarks");
        }
        return points;
    }
}
