/*
 * Tap handler that forwards to the graffiti board's redo, which puts back the stroke most recently
 * undone.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 画回最后撤销的一笔
 */
public class RedoClickListener implements View.OnClickListener {
    /**
     * Only graffitiBoard is read from it, as a public field.
     */
    private final DrawSomethingActivity activity;

    public RedoClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.graffitiBoard.redo();
    }
}
