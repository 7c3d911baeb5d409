/*
 * Requests permissions on a BFYBaseActivity, taking two message strings and a
 * PermissionGrantCallback.
 */
package coloring.book.permission;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

public interface PermissionRequester {
    void requestPermissions(BFYBaseActivity activity, String whyRequestPermissions, String reRequestRemind, String[] permissions, PermissionGrantCallback callback);
}
