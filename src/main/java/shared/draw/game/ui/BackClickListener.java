/*
 * Click listener holding a DrawSomethingActivity; it hands the click to ViewEffects.handleBack for
 * that activity and ignores the clicked view.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 返回：离开页面
 */
public class BackClickListener implements View.OnClickListener {
    private final DrawSomethingActivity activity;

    public BackClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewEffects.handleBack(activity);
    }
}
