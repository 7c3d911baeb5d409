/*
 * Draws exactly like RoundImageView with its 12 dp clipping; only a pass-through constructor is
 * declared.
 */
package com.vr9.cv62.tvl.view.round;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片（首页功能入口使用）
 */
public class SelectableRoundedImageView extends RoundImageView {

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
