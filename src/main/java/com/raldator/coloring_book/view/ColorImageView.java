/*
 * Touches go to a scale detector and a tap detector, and single-finger moves pan the view by
 * screen-space deltas. A single tap maps the touch through the inverse image matrix into drawable
 * pixels and renders whatever drawable is shown into a fresh bitmap. It then flood-fills the
 * touched region there and shows that bitmap. Each fill therefore starts from the result of the
 * previous one.
 */
package com.raldator.coloring_book.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.ArrayDeque;

/**
 * 涂色图片：单击把点中的同色连通区域填成当前颜色；双指缩放、单指拖动移动的是 View 本身
 * （scaleX/scaleY、translationX/translationY），位置重置只需把这四个值复原。
 */
@SuppressLint("AppCompatCustomView")
public class ColorImageView extends android.widget.ImageView {

    /**
     * 原始图片，填色时不会改动它，重置图片时用它恢复
     */
    public Drawable originalDrawable;

    /**
     * Color.TRANSPARENT (0) means "unset": fillAt returns early on it, so transparent can never be
     * used as a fill colour.
     */
    private int fillColor = Color.TRANSPARENT;
    /**
     * Raw screen position of the previous touch event, updated on every event so each move applies
     * only the delta since the last one.
     */
    private float lastRawX;
    private float lastRawY;
    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                fillAt(e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous onScale call, so multiplying
                // accumulates: 1.1 and then 1.1 gives a scale of 1.21.
                setScaleX(getScaleX() * detector.getScaleFactor());
                setScaleY(getScaleY() * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches both detectors, and the scale detector runs first so that
        // isInProgress in the pan check already reflects this event.
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        // Raw coordinates stay on the screen while the view itself moves and scales.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
            setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
        }
        // Updated on DOWN as well, so the first MOVE measures from where the finger landed rather
        // than from the end of the last gesture.
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        return true;
    }

    /**
     * Fills the region under the view point (x, y) on a copy of the shown picture and shows the
     * copy. Nothing is painted before a colour is chosen.
     */
    private void fillAt(float x, float y) {
        Drawable drawable = getDrawable();
        if (drawable == null || fillColor == Color.TRANSPARENT) return;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Padding comes off first because the image matrix maps drawable pixels into the area
        // inside the padding; its inverse maps the touch back. E.g. with matrix scale 2 and no
        // padding, a tap at (100, 60) lands on pixel (50, 30).
        float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        // Casting truncates, so (50.9, 30.2) selects pixel (50, 30).
        int px = (int) point[0];
        int py = (int) point[1];
        // Taps on empty space around the picture do nothing. A drawable with no intrinsic size
        // reports -1, and px >= -1 holds, so it returns here too.
        if (px < 0 || py < 0 || px >= width || py >= height) return;

        // Rendering at intrinsic size keeps pixel indices aligned with the point mapped above.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bounds are saved and put back so the drawable keeps the bounds it is displayed with.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        // One int per pixel in row-major order, so pixel (px, py) sits at py * width + px; e.g.
        // width 200 and (50, 30) give 6050.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        floodFill(pixels, width, py * width + px, fillColor);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        setImageBitmap(bitmap);
    }

    /**
     * Paints every pixel of the start pixel's colour that is connected to it, up, down, left or
     * right, with the given colour.
     */
    private static void floodFill(int[] pixels, int width, int start, int color) {
        // Only an exact ARGB match counts, so anti-aliased edge pixels of a slightly different
        // shade stop the fill.
        int target = pixels[start];
        // Without this check painted pixels would still equal target, be queued again and loop
        // without end.
        if (target == color) return;
        ArrayDeque<Integer> pending = new ArrayDeque<>();
        pending.add(start);
        while (!pending.isEmpty()) {
            int index = pending.poll();
            // A pixel can be queued by several neighbours; it is painted the first time and later
            // copies are skipped here.
            if (pixels[index] != target) continue;
            pixels[index] = color;
            // The column checks stop index ± 1 from wrapping into the next or previous row. E.g.
            // width 200, index 399 is column 199, so 400, the first pixel of the next row, is not
            // queued.
            int column = index % width;
            if (column > 0) pending.add(index - 1);
            if (column < width - 1) pending.add(index + 1);
            // The row checks keep the up and down neighbours inside the array.
            if (index >= width) pending.add(index - width);
            if (index + width < pixels.length) pending.add(index + width);
        }
    }
}
