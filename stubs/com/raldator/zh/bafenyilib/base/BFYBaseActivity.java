// Stand-in for the maker's base library (bafenyilib), which no registry serves: only what the app calls.
package com.raldator.zh.bafenyilib.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base page: onCreate runs onPrepareCreate, sets getBaseLayout as the content, then initBaseView
 * and initAnylayerShow.
 */
public abstract class BFYBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPrepareCreate();
        super.onCreate(savedInstanceState);
        setContentView(getBaseLayout());
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();

    public abstract void onPrepareCreate();

    /**
     * The library's swipe-to-close gesture is not part of this stand-in, so there is nothing to
     * switch on or off.
     */
    public void setSwipeBackEnable(boolean enable) {
    }
}
