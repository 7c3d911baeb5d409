/*
 * Passes a window to utilcode's BarUtils to make its status bar transparent.
 */
package shared.view.window;

import android.view.Window;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarHelper {

    /**
     * 状态栏透明，页面内容画到状态栏下面
     */
    public static void setup(Window window) {
        BarUtils.transparentStatusBar(window);
    }
}
