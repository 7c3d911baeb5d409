/*
 * Single-method callback passed to PermissionRequester.requestPermissions; onSuccess takes and
 * returns nothing.
 */
package coloring.book.permission;

public interface PermissionGrantCallback {
    void onSuccess();
}
