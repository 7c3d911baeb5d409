/*
 * Hands out the topmost Activity through utilcodex's ActivityUtils, so callers need no Activity
 * reference of their own.
 */
package coloring.base.lib.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class AppContext {

    /**
     * 当前处于最上层的页面；utilcodex 随应用启动（App）开始记录页面
     */
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
