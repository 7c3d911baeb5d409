/*
 * Empties the held activity's graffitiBoard, strokes and redo list alike; clear then updates the
 * undo and redo state through the board's callback.
 */
package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 清空画板
 */
public class ClearClickListener implements View.OnClickListener {
    private final DrawSomethingActivity activity;

    public ClearClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.graffitiBoard.clear();
    }
}
