/*
 * Calls the static DrawSomethingActivity.showWord with the held activity; the clicked view plays
 * no part.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 显示当前成语 5 秒
 */
public class EyeClickListener implements View.OnClickListener {
    private final DrawSomethingActivity activity;

    public EyeClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DrawSomethingActivity.showWord(activity);
    }
}
