// Stand-in for the maker's base library (bafenyilib) preferences, which no registry serves: backed by
// the app's SharedPreferences through utilcodex's SPUtils.
package com.raldator.zh.bafenyilib.util;

import com.blankj.utilcode.util.SPUtils;

public class PreferenceUtil {

    public static int getInt(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }
}
