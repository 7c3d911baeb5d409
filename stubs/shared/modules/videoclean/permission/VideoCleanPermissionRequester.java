// Part of the stand-in for the maker's video clean module: how it asks the app for permissions.
package shared.modules.videoclean.permission;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

public interface VideoCleanPermissionRequester {
    void requestPermissions(BFYBaseActivity activity, String tag, String content, String[] permissions, VideoCleanPermissionCallback callback);
}
