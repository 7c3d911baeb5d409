package com.vr9.cv62.tvl;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts utilcodex with the app, so that its ActivityUtils tracks every page from the first one.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
