/*
 * Copies the board's canUndo and canRedo flags straight onto the held activity's undoButton and
 * redoButton. Once set with setUndoRedoCallback, it fires after each stroke start, undo, redo and
 * clear.
 */
package shared.draw.game.ui;

import com.raldator.draw_something.graffiti.view.GraffitiBoard;
import com.raldator.draw_something.ui.DrawSomethingActivity;

/**
 * 画板变化后，按能否撤销、反撤销启用或禁用两个按钮
 */
public class GraffitiCallback implements GraffitiBoard.UndoRedoCallback {
    private final DrawSomethingActivity activity;

    public GraffitiCallback(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoRedoChanged(boolean canUndo, boolean canRedo) {
        activity.undoButton.setEnabled(canUndo);
        activity.redoButton.setEnabled(canRedo);
    }
}
