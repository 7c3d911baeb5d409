/*
 * Tap handler that sets the activity's prepare layout to GONE, so the layout also stops taking
 * space on screen.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 开始答题：收起开始答题布局
 */
public class PrepareClickListener implements View.OnClickListener {
    /**
     * Only prepareLayout is read from it, as a public field.
     */
    private final DrawSomethingActivity activity;

    public PrepareClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.prepareLayout.setVisibility(View.GONE);
    }
}
