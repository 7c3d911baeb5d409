/*
 * Gets the app name through utilcode's AppUtils, with no caching of its own.
 */
package shared.tools.util.app;

import com.blankj.utilcode.util.AppUtils;

public class AppInfo {

    /**
     * 当前应用的名称（清单中的 label）
     */
    public static String getAppName() {
        return AppUtils.getAppName();
    }
}
