// Part of the stand-in for the maker's video clean module: told when the permissions are granted.
package shared.modules.videoclean.permission;

public interface VideoCleanPermissionCallback {
    void onSuccess();
}
