// Stand-in for the maker's video clean module, which no registry serves: a plain page that asks for
// storage permission through the app's requester and says when it was granted.
package com.raldator.videoclean.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import shared.modules.ModulePageActivity;
import shared.modules.videoclean.permission.VideoCleanPermissionRequester;

public class VideoCleanActivity extends ModulePageActivity {

    public static VideoCleanPermissionRequester permissionRequester;

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        showState("视频清理", "");
        permissionRequester.requestPermissions(this, "video_clean_storage", "存储权限：用于扫描设备上的视频。",
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                () -> showState("视频清理", "已获得存储权限"));
    }

    public static void startActivity(Context context, String key, VideoCleanPermissionRequester requester) {
        permissionRequester = requester;
        context.startActivity(new Intent(context, VideoCleanActivity.class).putExtra("security", key));
    }
}
