package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import coloring.book.ViewUtils;
import wechat.caller.CallerData;

/**
 * Drives the app as a user would: taps (past the fast-click guards), follows started pages and
 * answers the system's permission dialog.
 */
public final class TestSupport {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        ViewUtils.lastClickTime = 0;
        CallerData.lastClickTime = 0;
        view.performClick();
        idle();
    }

    /** Starts MainActivity and shows the given tab; returns the fragment shown. */
    public static Fragment openTab(int tabId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(activity.findViewById(tabId));
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The page that the last tap asked for, started as the system would start it. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the system's permission dialog that the activity opened last. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }
}
