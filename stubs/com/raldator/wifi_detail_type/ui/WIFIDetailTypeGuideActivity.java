// Stand-in for the maker's WiFi detail module, which no registry serves: a plain page that asks for
// location permission through the app's requester and says when it was granted.
package com.raldator.wifi_detail_type.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import shared.modules.ModulePageActivity;
import shared.modules.wifi.detail.permission.WifiPermissionRequester;

public class WIFIDetailTypeGuideActivity extends ModulePageActivity {

    public static WifiPermissionRequester permissionRequester;

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        showState("WiFi详情", "");
        permissionRequester.requestPermissions(this, "wifi_detail_location", "定位权限：用于读取附近的WiFi信息。",
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                () -> showState("WiFi详情", "已获得定位权限"));
    }

    public static void startActivity(Activity activity, String key, WifiPermissionRequester requester) {
        permissionRequester = requester;
        activity.startActivity(new Intent(activity, WIFIDetailTypeGuideActivity.class).putExtra("security", key));
    }
}
