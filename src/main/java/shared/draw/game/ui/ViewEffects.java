/*
 * Static helpers: one adds ViewUtils' touch scale to a view, and the other finishes the given
 * activity.
 */
package shared.draw.game.ui;

import android.app.Activity;
import android.view.View;

import coloring.book.ViewUtils;

public class ViewEffects {

    /**
     * 按下时的缩放反馈
     */
    public static void applyPressEffect(View view) {
        ViewUtils.addTouchScale(view);
    }

    /**
     * 返回：离开页面
     */
    public static void handleBack(Activity activity) {
        activity.finish();
    }
}
