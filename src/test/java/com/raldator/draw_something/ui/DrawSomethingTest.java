/*
 * Robolectric tests of the draw-and-guess page. A round starts behind a prepare layout, and
 * strokes on the graffiti board drive the undo and redo buttons. The eye button reveals the idiom
 * for five seconds, and next and skip move the stored idiom index, wrapping at the end. The page
 * is opened from the home tab through TestSupport with Choreographer frames paused, and strokes
 * are plain DOWN, MOVE, UP touch sequences.
 */
package com.raldator.draw_something.ui;

import static com.vr9.cv62.tvl.TestSupport.click;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static com.vr9.cv62.tvl.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.raldator.draw_something.R;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawSomethingTest {

    private DrawSomethingActivity openGame() {
        HomeFragment home = (HomeFragment) openTab(com.vr9.cv62.tvl.R.id.tv_tab_home);
        click(home.sriv_function_two);
        // The animal pulses forever: frames run only as the clock moves, or idling never ends.
        ShadowChoreographer.setPaused(true);
        return startNext(DrawSomethingActivity.class);
    }

    /**
     * Each call is one complete stroke from (10, 10) to (60, 80), so strokes.size grows by one.
     */
    private static void stroke(View board) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 80, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 80, 0));
    }

    @Test
    public void aRoundStartsDrawsAndUndoesStrokes() {
        DrawSomethingActivity game = openGame();
        assertEquals(View.VISIBLE, game.prepareLayout.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvSecurity).getVisibility());
        assertNotNull(game.animalImage.getAnimation());
        // With nothing drawn yet, undo and redo both start disabled.
        assertFalse(game.undoButton.isEnabled());
        assertFalse(game.redoButton.isEnabled());
        click(game.prepareButton);
        assertEquals(View.GONE, game.prepareLayout.getVisibility());

        stroke(game.graffitiBoard);
        stroke(game.graffitiBoard);
        assertEquals(2, game.graffitiBoard.strokes.size());
        assertTrue(game.undoButton.isEnabled());
        click(game.undoButton);
        click(game.undoButton);
        assertEquals(0, game.graffitiBoard.strokes.size());
        assertFalse(game.undoButton.isEnabled());
        assertTrue(game.redoButton.isEnabled());
        click(game.redoButton);
        // Redo puts back one stroke, the last one undone, and so enables undo again.
        assertEquals(1, game.graffitiBoard.strokes.size());
        assertTrue(game.undoButton.isEnabled());
        // A new stroke ends what could be redone.
        stroke(game.graffitiBoard);
        assertFalse(game.redoButton.isEnabled());
        click(game.clearButton);
        assertEquals(0, game.graffitiBoard.strokes.size());
        // Clear drops every stroke and disables undo, as on an empty board.
        assertFalse(game.undoButton.isEnabled());
    }

    @Test
    public void theEyeShowsTheIdiomForFiveSeconds() {
        DrawSomethingActivity game = openGame();
        click(game.eyeButton);
        // The idiom is read from the end of the array: with 8 words and index 0, it shows
        // words[7].
        assertEquals(game.words[game.words.length - 1 - game.currentIndex], game.solitaireText.getText().toString());
        // Idling the main looper for 5 seconds runs the delayed task that masks the idiom again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("* * * *", game.solitaireText.getText().toString());
    }

    @Test
    public void nextAndSkipMoveOnStoreTheIndexAndWrapAfterTheLast() {
        DrawSomethingActivity game = openGame();
        assertEquals(8, game.words.length);
        click(game.prepareButton);
        stroke(game.graffitiBoard);
        click(game.eyeButton);
        click(game.nextButton);
        // Next from index 0 gives 1 and stores it under drawGuessNum, then resets the round:
        // prepare layout back, board empty, idiom masked.
        assertEquals(1, game.currentIndex);
        assertEquals(1, PreferenceUtil.getInt("drawGuessNum", 0));
        assertEquals(View.VISIBLE, game.prepareLayout.getVisibility());
        assertEquals(0, game.graffitiBoard.strokes.size());
        assertEquals("* * * *", game.solitaireText.getText().toString());

        // nearLast, set when the second-to-last idiom is shown, starts again at 0.
        game.currentIndex = game.words.length - 2;
        // Index 6 of 8 is not the last, so only the nearLast flag set by this reveal makes skip
        // wrap to 0.
        click(game.eyeButton);
        click(game.skipButton);
        assertEquals(0, game.currentIndex);
        // Without a reveal, the end of the list still wraps.
        game.currentIndex = game.words.length - 1;
        // Index 7 meets the index >= length - 1 test in moveToNextWord and wraps to 0.
        click(game.skipButton);
        assertEquals(0, game.currentIndex);

        PreferenceUtil.putInt("drawGuessNum", 5);
        // A new page reads its start index from drawGuessNum.
        DrawSomethingActivity resumed = Robolectric.buildActivity(DrawSomethingActivity.class).setup().get();
        assertEquals(5, resumed.currentIndex);
    }

    @Test
    public void closeAndBackLeaveThePage() {
        DrawSomethingActivity game = openGame();
        click(game.closeButton);
        assertTrue(game.isFinishing());
        // A second page is built because the first is already finishing after close.
        DrawSomethingActivity other = Robolectric.buildActivity(DrawSomethingActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
