/*
 * Draws one bitmap at a scale set along with it and lets one finger drag it. The first bounds()
 * call after the view has a width centres the bitmap, and drags then shift that stored corner. A
 * tap on the delete handle, or a first tap on a sticker that is not in edit mode, goes to the
 * OperationListener. The listener, not this view, decides what deleting, editing or raising means.
 */
package com.example.module_hp_bqb_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker on the editor's canvas: a bitmap that can be dragged. In edit mode it draws a frame
 * and a delete handle at its top-left corner; out of it, just the bitmap. Touches outside the
 * sticker pass through to the views beneath.
 */
public class StickerView extends View {
    /**
     * Radius in view pixels of the delete handle. It is used both to draw the handle and as the
     * hit distance from the top-left corner.
     */
    private static final float HANDLE_RADIUS = 24f;
    private Bitmap mBitmap;
    private float mScale = 1f;
    private float mLeft;
    private float mTop;
    /**
     * False until the bitmap has been centred in a laid-out view. setBitmap clears it, so a new
     * bitmap is centred again.
     */
    private boolean mPlaced;
    private boolean isInEdit;
    private boolean mDragging;
    private float mLastX;
    private float mLastY;
    private OperationListener operationListener;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.parseColor("#F28571"));
    }

    public void setBitmap(Bitmap bitmap) {
        setBitmap(bitmap, 4);
    }

    /**
     * @param scale the drawn size in quarters of the bitmap's size: 4 draws it as it is, 6 half
     *              as large again, 2 at half size
     */
    public void setBitmap(Bitmap bitmap, int scale) {
        mBitmap = bitmap;
        // Quarters become a factor: 6 gives 1.5, so a 200x100 bitmap is drawn at 300x150.
        mScale = scale / 4f;
        mPlaced = false;
        invalidate();
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private RectF bounds() {
        // Centring waits for a non-zero width; before layout, the stored corner is kept and not
        // marked placed. Example: at scale 1.5, a 200x100 bitmap in an 800x600 view gets left
        // (800-300)/2 = 250 and top (600-150)/2 = 225.
        if (!mPlaced && getWidth() > 0) {
            mLeft = (getWidth() - mBitmap.getWidth() * mScale) / 2;
            mTop = (getHeight() - mBitmap.getHeight() * mScale) / 2;
            mPlaced = true;
        }
        return new RectF(mLeft, mTop, mLeft + mBitmap.getWidth() * mScale, mTop + mBitmap.getHeight() * mScale);
    }

    /**
     * The handle is a circle centred on the sticker's top-left corner, so three quarters of it lie
     * outside the bitmap's rectangle.
     */
    private boolean onDeleteHandle(float x, float y) {
        RectF rect = bounds();
        float dx = x - rect.left;
        float dy = y - rect.top;
        return dx * dx + dy * dy <= HANDLE_RADIUS * HANDLE_RADIUS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        RectF rect = bounds();
        // Translating and then scaling lets the bitmap be drawn at 0,0 at its scaled size.
        // Restoring before the frame keeps the frame's stroke width and the handle's radius
        // unscaled.
        canvas.save();
        canvas.translate(rect.left, rect.top);
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        canvas.restore();
        if (isInEdit) {
            canvas.drawRect(rect, framePaint);
            canvas.drawCircle(rect.left, rect.top, HANDLE_RADIUS, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is tested before the bounds because most of its circle lies outside
                // them. This down consumes the gesture without starting a drag.
                if (isInEdit && onDeleteHandle(x, y)) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                // Returning false on a down outside the sticker means this view gets no further
                // events of that gesture, so they can reach the views beneath.
                if (!bounds().contains(x, y)) {
                    return false;
                }
                if (!isInEdit && operationListener != null) {
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                }
                mDragging = true;
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // There is no clamping, so the sticker can be dragged partly or wholly out of
                    // the view.
                    mLeft += x - mLastX;
                    mTop += y - mLastY;
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                return wasDragging;
            default:
                return mDragging;
        }
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }
}
