/*
 * Sizes the image view to the screen width before setting the "src" resource. Its height is scaled
 * by the "height"/"width" extras, so the picture keeps its proportions.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * 长图页面：图片与屏幕同宽，高度按 "width" 和 "height" 等比缩放，可上下滚动
 */
public class EveryDayLongActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ImageView imageView = findViewById(R.id.iv_src);
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = screenWidth;
        // The product is computed in long so large images can't overflow int before the division.
        // E.g. screen 1080 and a 3000 × 12000 picture give 1080 × 12000 / 3000 = 4320 px. A
        // missing "width" defaults to 1, which avoids dividing by zero.
        layoutParams.height = (int) ((long) screenWidth * getIntent().getIntExtra("height", 0) / getIntent().getIntExtra("width", 1));
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(getIntent().getIntExtra("src", 0));
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
