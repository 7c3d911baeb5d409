/*
 * Tap handler that forwards to the graffiti board's undo, which takes off the latest stroke so
 * redo can restore it.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 撤销最后一笔
 */
public class UndoClickListener implements View.OnClickListener {
    /**
     * Only graffitiBoard is read from it, as a public field.
     */
    private final DrawSomethingActivity activity;

    public UndoClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.graffitiBoard.undo();
    }
}
