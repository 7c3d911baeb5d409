/*
 * Clips everything ImageView draws to a rounded rectangle covering the whole view. The corner
 * radius is 12 dp, set in the constructor, e.g. 36 px at density 3.
 */
package com.vr9.cv62.tvl.view.round;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 */
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    private final Path clipPath = new Path();
    public float cornerRadius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so size changes and a new cornerRadius take effect;
        // reset reuses the one Path object.
        clipPath.reset();
        clipPath.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
