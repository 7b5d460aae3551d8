/*
 * Shows one bitmap through a Matrix and lets touch move, scale, rotate or delete it.
 * setImageResource loads the bitmap and clears placed. place() then centres the bitmap once the
 * view has a size; onSizeChanged, onDraw and onTouchEvent all call it, so whichever runs first
 * does the placing. ACTION_DOWN picks a mode from where the finger lands, checking the delete
 * control, then the resize control, then the picture. MOVE and UP then act on that mode. The
 * controls exist only while setInEdit(true) is in force.
 */
package com.zalteren.beautycambeautyplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A movable picture sticker that fills its parent and draws its bitmap through a Matrix. In edit
 * mode it draws a frame round the picture, a delete control at the top-left corner and a
 * resize/rotate control at the bottom-right corner. A touch that lands neither on the picture nor
 * on a shown control is not taken, so it reaches the views below.
 */
public class StickerView extends View {
    /**
     * onEdit and onTop both come on each press on the picture. onDeleteClick comes only when a
     * press on the delete control is also released inside it.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    /**
     * The mode is chosen on ACTION_DOWN and kept until UP or CANCEL. MODE_NONE means the view
     * declines the gesture.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_ROTATE = 2;
    private static final int MODE_DELETE = 3;

    private Bitmap mBitmap;
    private final Matrix matrix = new Matrix();
    /**
     * The matrix as it was when a resize drag began. Each MOVE rebuilds the matrix from it, so the
     * steps of one drag do not compound.
     */
    private final Matrix startMatrix = new Matrix();
    /**
     * True once place() has centred the current bitmap. Later place() calls return early, so the
     * user's moves survive.
     */
    private boolean placed;
    private boolean isInEdit;
    private OperationListener operationListener;

    private int mode = MODE_NONE;
    private float lastX, lastY;
    /**
     * The finger's distance and angle from the picture centre when a resize drag began. Scale and
     * rotation are measured against these values.
     */
    private float startDistance, startAngle;
    /**
     * Radius of both controls, used both for drawing them and for hit tests.
     */
    private final float controlRadius;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 12 dp in pixels, so 24 px at density 2.
        controlRadius = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        deletePaint.setColor(0xFFE53935);
        resizePaint.setColor(0xFF1E88E5);
        markPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
    }

    public void setImageResource(int resId) {
        // Clearing placed means the next layout, draw or touch centres the new bitmap afresh.
        // setScale there also discards any earlier move, scale or rotation.
        mBitmap = BitmapFactory.decodeResource(getResources(), resId);
        placed = false;
        invalidate();
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * The first layout puts the picture in the middle at its own size, shrunk to half the view if
     * it is larger.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    private void place() {
        // Nothing can be placed before there is both a bitmap and a non-zero size. After
        // placement, returning early keeps the user's changes.
        if (placed || mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The scale is capped at 1, so small pictures are not enlarged. For a 400x300 view and a
        // 500x200 bitmap: 300 / 2 / 500 = 0.3. For a 100x80 bitmap the value would be 1.5, so it
        // is capped at 1.
        float scale = Math.min(1f, Math.min(getWidth(), getHeight()) / 2f
                / Math.max(mBitmap.getWidth(), mBitmap.getHeight()));
        matrix.setScale(scale, scale);
        // The translation is applied after the scale, so it centres the scaled size. At 0.3 the
        // bitmap becomes 150x60, which lands at (125, 120) in the 400x300 view.
        matrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2f,
                (getHeight() - mBitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    /**
     * The picture's corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] corners() {
        // The corners are mapped through the current matrix on every call, so they follow
        // rotation. Top-left lands at indices 0-1 and bottom-right at 4-5; onDraw and onTouchEvent
        // read the controls from those indices.
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    private float[] center() {
        float[] pts = {mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f};
        matrix.mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        // Placement can still be pending if the bitmap arrived after the size was set.
        place();
        canvas.drawBitmap(mBitmap, matrix, bitmapPaint);
        if (!isInEdit) {
            return;
        }
        float[] c = corners();
        // Each corner is joined to the next, with 3 wrapping back to 0. Lines are used rather than
        // a rect so the frame turns with the picture.
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], framePaint);
        }
        // Each arm of the marks is half the radius, so the cross and the ring stay inside their
        // circles.
        float arm = controlRadius / 2f;
        canvas.drawCircle(c[0], c[1], controlRadius, deletePaint);
        canvas.drawLine(c[0] - arm, c[1] - arm, c[0] + arm, c[1] + arm, markPaint);
        canvas.drawLine(c[0] - arm, c[1] + arm, c[0] + arm, c[1] - arm, markPaint);
        canvas.drawCircle(c[4], c[5], controlRadius, resizePaint);
        canvas.drawCircle(c[4], c[5], arm, markPaint);
    }

    private boolean onControl(float x, float y, float cx, float cy) {
        // The test is inclusive: a touch exactly controlRadius from the corner still counts as on
        // the control.
        return Math.hypot(x - cx, y - cy) <= controlRadius;
    }

    private boolean onPicture(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with zero scale, is treated as the touch
        // missing the picture.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        // The touch is mapped back into bitmap coordinates, so this bounds check stays correct for
        // a scaled or rotated picture.
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= mBitmap.getWidth() && p[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        // Same as in onDraw: the first touch may arrive before placement.
        place();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Delete is tested before resize and before the picture body, so a touch where
                // these overlap goes to the control. Controls respond only in edit mode.
                if (isInEdit && onControl(x, y, c[0], c[1])) {
                    mode = MODE_DELETE;
                } else if (isInEdit && onControl(x, y, c[4], c[5])) {
                    mode = MODE_ZOOM_ROTATE;
                    float[] m = center();
                    startMatrix.set(matrix);
                    // The starting distance and angle from the centre are what each MOVE compares
                    // the finger against.
                    startDistance = (float) Math.hypot(x - m[0], y - m[1]);
                    startAngle = angle(m, x, y);
                } else if (onPicture(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    if (operationListener != null) {
                        // Both callbacks fire on every press on the picture, even when it is
                        // already being edited.
                        operationListener.onEdit(this);
                        operationListener.onTop(this);
                    }
                } else {
                    mode = MODE_NONE;
                    // Returning false on DOWN means this view gets no more events from the
                    // gesture, so the gesture goes to the views beneath.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Moves by the change since the last event, then stores the new point for the
                    // next step.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_ZOOM_ROTATE) {
                    float[] m = center();
                    // The scale is the current distance from the centre over the starting one, so
                    // a drag from 40 px to 80 px gives 2. The centre stays put because scaling and
                    // rotation both pivot on it.
                    float scale = (float) Math.hypot(x - m[0], y - m[1]) / startDistance;
                    // The picture's diagonal never gets shorter than one control, so it stays
                    // touchable.
                    float diagonal = (float) Math.hypot(mBitmap.getWidth(), mBitmap.getHeight())
                            * startMatrix.mapRadius(1f) * scale;
                    // mapRadius(1) gives startMatrix's own scale. With controlRadius 24 the
                    // diagonal must be at least 48 px. A move that would go below that is ignored,
                    // and the last allowed matrix stays.
                    if (diagonal >= controlRadius * 2) {
                        matrix.set(startMatrix);
                        matrix.postScale(scale, scale, m[0], m[1]);
                        // The difference in angle is in degrees. Because y grows downward, a
                        // positive value turns the picture clockwise on screen. A jump of 360
                        // across the ±180 line looks the same as the small turn.
                        matrix.postRotate(angle(m, x, y) - startAngle, m[0], m[1]);
                        invalidate();
                    }
                }
                // Returns true only during a gesture this view took on DOWN.
                return mode != MODE_NONE;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_DELETE && operationListener != null) {
                    float[] d = corners();
                    // The corner is computed again at release, and deletion happens only if the
                    // finger lifts still inside the control. Sliding off the control before
                    // lifting cancels the delete.
                    if (onControl(x, y, d[0], d[1])) {
                        operationListener.onDeleteClick();
                    }
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return mode != MODE_NONE;
    }

    private static float angle(float[] center, float x, float y) {
        // atan2 gives an angle from -180 to 180 degrees, measured from the positive x axis about
        // the given centre.
        return (float) Math.toDegrees(Math.atan2(y - center[1], x - center[0]));
    }
}
