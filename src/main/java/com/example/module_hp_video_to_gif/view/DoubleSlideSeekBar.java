/*
 * Maps a float range of seconds onto a horizontal track inset by the thumb radius at each end, and
 * maps positions back to values. xOf and valueAt convert between values and x positions. A down
 * picks a thumb, each move rewrites that thumb's value, and every change is reported through
 * OnRangeListener. updateBigRange resets the selection to the whole length and reports it at once,
 * so a listener set afterwards misses that first range.
 */
package com.example.module_hp_video_to_gif.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track over 0..bigRange seconds with two thumbs; dragging either reports the chosen range.
 */
public class DoubleSlideSeekBar extends View {
    private static final float THUMB_RADIUS = 24f;
    private int bigRange;
    private float minValue;
    private float maxValue;
    /** The thumb being dragged: 0 none, 1 the low one, 2 the high one. */
    private int dragging;
    private OnRangeListener onRangeListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(8f);
        rangePaint.setColor(Color.parseColor("#FF8282"));
        rangePaint.setStrokeWidth(8f);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnRangeListener(OnRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    /** Sets the length in seconds and selects all of it. */
    public void updateBigRange(int bigRange) {
        this.bigRange = bigRange;
        minValue = 0;
        maxValue = bigRange;
        notifyRange();
        invalidate();
    }

    private float trackWidth() {
        return getWidth() - 2 * THUMB_RADIUS;
    }

    /**
     * Example: a width of 548 gives a 500-pixel track. With bigRange 10, value 4 maps to 24 + 200
     * = 224, and valueAt(224) gives back 4.
     */
    private float xOf(float value) {
        return THUMB_RADIUS + (bigRange == 0 ? 0 : value / bigRange * trackWidth());
    }

    private float valueAt(float x) {
        float fraction = trackWidth() <= 0 ? 0 : (x - THUMB_RADIUS) / trackWidth();
        // Clamping pins drags past either end to 0 or to bigRange. Before layout, a non-positive
        // track width yields 0.
        return Math.max(0, Math.min(1, fraction)) * bigRange;
    }

    private void notifyRange() {
        if (onRangeListener != null) {
            onRangeListener.onRange(minValue, maxValue);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(THUMB_RADIUS, y, getWidth() - THUMB_RADIUS, y, trackPaint);
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, rangePaint);
        canvas.drawCircle(xOf(minValue), y, THUMB_RADIUS, thumbPaint);
        canvas.drawCircle(xOf(maxValue), y, THUMB_RADIUS, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bigRange == 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any touch grabs the nearer thumb; ties go to the low one.
                dragging = Math.abs(x - xOf(minValue)) <= Math.abs(x - xOf(maxValue)) ? 1 : 2;
                // When both thumbs sit together, say both at 0, the tie rule would always pick the
                // low thumb, which cannot leave 0. Choosing by the side of the touch lets the high
                // one move.
                if (minValue == maxValue) {
                    dragging = x < xOf(minValue) ? 1 : 2;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float value = valueAt(x);
                if (dragging == 1) {
                    // Each thumb is clamped by the other, so the two never cross.
                    minValue = Math.min(value, maxValue);
                } else if (dragging == 2) {
                    maxValue = Math.max(value, minValue);
                }
                notifyRange();
                invalidate();
                return true;
            default:
                dragging = 0;
                return true;
        }
    }

    public interface OnRangeListener {
        void onRange(float minValue, float maxValue);
    }
}
