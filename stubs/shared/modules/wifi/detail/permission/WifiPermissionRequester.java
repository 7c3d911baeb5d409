// Part of the stand-in for the maker's WiFi detail module: how it asks the app for permissions.
package shared.modules.wifi.detail.permission;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

public interface WifiPermissionRequester {
    void requestPermissions(BFYBaseActivity activity, String tag, String content, String[] permissions, WifiPermissionCallback callback);
}
