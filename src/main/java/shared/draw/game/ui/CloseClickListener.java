/*
 * Does what BackClickListener does: routes the click to ViewEffects.handleBack with the held
 * activity, ignoring the clicked view.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 关闭：离开页面
 */
public class CloseClickListener implements View.OnClickListener {
    private final DrawSomethingActivity activity;

    public CloseClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewEffects.handleBack(activity);
    }
}
