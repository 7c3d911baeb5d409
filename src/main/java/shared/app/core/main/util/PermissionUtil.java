/*
 * Checks each permission with ContextCompat. If any is missing, it shows content as a toast and
 * requests them all through a one-off launcher registered on the activity's
 * ActivityResultRegistry. That launcher unregisters itself in its own result callback.
 */
package shared.app.core.main.util;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class PermissionUtil {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Answers true at once when every permission is already granted. Otherwise shows content to
     * the user, asks the system, and answers whether all of them were granted.
     */
    public static void requestPermission(ComponentActivity activity, String tag, int requestCode, String content,
                                         String[] permissions, PermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            // Every permission is checked and one denial makes the result false; an empty array
            // stays true and answers at once.
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onResult(true);
            return;
        }
        ToastUtil.show(activity, content);
        // A one-element array lets the lambda reach the launcher that register returns only after
        // the lambda is built.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // The registry key is tag followed by requestCode, e.g. "camera" and 3 give "camera3".
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(tag + requestCode,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty map, as when the request is cancelled, counts as denied; otherwise
                    // every entry must be true.
                    callback.onResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
