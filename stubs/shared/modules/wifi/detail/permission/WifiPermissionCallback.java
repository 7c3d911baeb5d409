// Part of the stand-in for the maker's WiFi detail module: told when the permissions are granted.
package shared.modules.wifi.detail.permission;

public interface WifiPermissionCallback {
    void onSuccess();
}
