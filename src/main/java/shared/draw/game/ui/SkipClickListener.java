package shared.draw.game.ui;

import android.view.View;

import com.raldator.draw_something.ui.DrawSomethingActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * 跳过：换到下一个成语
 */
public class SkipClickListener implements View.OnClickListener {
    private final DrawSomethingActivity activity;

    public SkipClickListener(DrawSomethingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        moveToNextWord(activity);
    }

    /**
     * Clears the board, masks the word and stores the next index under "drawGuessNum". After the
     * last idiom (nearLast, or the end of the array) the index starts again at 0, so showWord
     * always reads inside words.
     */
    public static void moveToNextWord(DrawSomethingActivity activity) {
        activity.graffitiBoard.clear();
        activity.handler.removeCallbacks(activity.maskRunnable);
        activity.maskRunnable.run();
        boolean last = activity.nearLast || activity.currentIndex >= activity.words.length - 1;
        activity.currentIndex = last ? 0 : activity.currentIndex + 1;
        activity.nearLast = false;
        PreferenceUtil.putInt("drawGuessNum", activity.currentIndex);
    }
}
