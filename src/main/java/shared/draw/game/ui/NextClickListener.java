/*
 * Moves to the next word through SkipClickListener.moveToNextWord, then makes the activity's
 * prepareLayout visible, so the layout appears only after the word has changed.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 下一道题：换到下一个成语，并显示开始答题布局
 */
public class NextClickListener implements View.OnClickListener {
    private final DrawSomethingActivity activity;

    public NextClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SkipClickListener.moveToNextWord(activity);
        activity.prepareLayout.setVisibility(View.VISIBLE);
    }
}
