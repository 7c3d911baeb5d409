/*
 * Robolectric tests that walk the coloring book from the home tab through a level and a topic to
 * the game page. They then check swatch borders, region fills, drag and pinch moves with their
 * resets, saving under storage permission and the back dialog. Pages come from TestSupport, which
 * builds whichever activity the last tap started. Touches are MotionEvents built by hand, and
 * pixels are read back from the pictures' bitmaps.
 */
package com.raldator.coloring_book;

import static com.vr9.cv62.tvl.TestSupport.answerPermissions;
import static com.vr9.cv62.tvl.TestSupport.click;
import static com.vr9.cv62.tvl.TestSupport.idle;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static com.vr9.cv62.tvl.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.coloring_book.view.ColorImageView;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * NATIVE graphics renders into real bitmaps, so getPixel returns the colours actually drawn; every
 * pixel check below depends on this.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColoringBookTest {

    /**
     * Taps the first function tile on a fresh Home tab and builds the page that the tap started.
     */
    private ColoringBookActivity openColoringBook() {
        HomeFragment home = (HomeFragment) openTab(com.vr9.cv62.tvl.R.id.tv_tab_home);
        click(home.getView().findViewById(com.vr9.cv62.tvl.R.id.iv_function_one));
        return startNext(ColoringBookActivity.class);
    }

    /**
     * Builds GameActivity directly, with the topic extra holding a drawable id: the same key and
     * kind of value that the topic list sends.
     */
    private GameActivity openGame() {
        openColoringBook();
        return Robolectric.buildActivity(GameActivity.class, new android.content.Intent()
                .putExtra("topic", R.drawable.ic_easy_1_coloring_book)).setup().get();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void pinch(View view, int action, float spread) {
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            pointers[i].id = i;
            // Both pointers sit at y 200, one on each side of x 200. Spread 50 puts them at 150
            // and 250, 100 apart, and spread 200 puts them at 0 and 400, 400 apart.
            coords[i].x = 200 + (i == 0 ? -spread : spread);
            coords[i].y = 200;
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Throws ClassCastException unless the drawable is a BitmapDrawable; for a 400 by 300 bitmap
     * it reads pixel (200, 150).
     */
    private static int centerPixel(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void levelsOpenTopicsAndATopicOpensTheGame() {
        ColoringBookActivity book = openColoringBook();
        assertEquals(View.VISIBLE, book.findViewById(R.id.tvSecurity).getVisibility());
        click(book.mediumEntry);
        TopicSelectActivity topics = startNext(TopicSelectActivity.class);
        assertEquals("medium", topics.getIntent().getStringExtra("level"));
        assertEquals(10, topics.topicList.getAdapter().getItemCount());

        // While the topic page is on top, a second level tap opens nothing.
        click(book.easyEntry);
        // startNext already took the topic page's intent, so null here means the easy tap started
        // nothing new.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView.ViewHolder third = topics.topicList.findViewHolderForAdapterPosition(2);
        click(third.itemView.findViewById(R.id.cl_topic));
        GameActivity game = startNext(GameActivity.class);
        // Adapter position 2 is the third topic, so the extra carries the medium level's third
        // drawable.
        assertEquals(R.drawable.ic_medium_3_coloring_book, game.getIntent().getIntExtra("topic", 0));
        assertTrue(topics.isFinishing());
        click(book.backButton);
        assertTrue(book.isFinishing());
    }

    @Test
    public void pickedSwatchShowsItsOwnBorderAndATapFillsTheRegion() {
        GameActivity game = openGame();
        assertEquals(22, game.colorList.getAdapter().getItemCount());
        RecyclerView.ViewHolder swatch = game.colorList.findViewHolderForAdapterPosition(4);
        click(swatch.itemView.findViewById(R.id.iv_color));
        ImageView border = game.colorList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_border);
        assertEquals(View.VISIBLE, border.getVisibility());
        Bitmap ring = ((BitmapDrawable) border.getDrawable()).getBitmap();
        int color5 = game.getResources().getColor(R.color.color_5_coloring_book);
        // At mid width, four pixels down from the top, the ring is drawn in the picked swatch's
        // colour.
        assertEquals(color5, ring.getPixel(ring.getWidth() / 2, 4));

        ColorImageView picture = game.coloringImage;
        touch(picture, MotionEvent.ACTION_DOWN, picture.getWidth() / 2f, picture.getHeight() / 2f);
        touch(picture, MotionEvent.ACTION_UP, picture.getWidth() / 2f, picture.getHeight() / 2f);
        assertEquals(color5, centerPixel(picture.getDrawable()));
        Bitmap painted = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // A corner pixel stays white, so the fill stopped at the region's edge instead of covering
        // the whole bitmap.
        assertEquals(0xFFFFFFFF, painted.getPixel(2, 2));
        // The original drawable's centre is still white: painting goes to another bitmap, and the
        // original is kept for the reset.
        assertEquals(0xFFFFFFFF, centerPixel(picture.originalDrawable));
    }

    @Test
    public void pinchAndDragMoveThePictureAndTheResetsUndoIt() {
        GameActivity game = openGame();
        ColorImageView picture = game.coloringImage;
        click(game.colorList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_color));
        touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
        touch(picture, MotionEvent.ACTION_MOVE, 130, 140);
        touch(picture, MotionEvent.ACTION_UP, 130, 140);
        // Dragging from (100, 100) to (130, 140) moves the picture by the finger's travel: 30
        // across and 40 down.
        assertEquals(30f, picture.getTranslationX(), 0.01f);
        assertEquals(40f, picture.getTranslationY(), 0.01f);
        touch(picture, MotionEvent.ACTION_DOWN, 150, 200);
        // Pointer index 1, shifted into the action's index bits, marks the second finger as the
        // one going down. The first finger is already down at (150, 200), the same spot as pointer
        // 0 here.
        pinch(picture, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50);
        pinch(picture, MotionEvent.ACTION_MOVE, 100);
        pinch(picture, MotionEvent.ACTION_MOVE, 150);
        pinch(picture, MotionEvent.ACTION_MOVE, 200);
        // Spreading the fingers from 100 apart to 400 apart scales the picture past 1.5.
        assertTrue(picture.getScaleX() > 1.5f);

        click(game.positionResetButton);
        assertEquals(0f, picture.getTranslationX(), 0f);
        assertEquals(1f, picture.getScaleX(), 0f);
        touch(picture, MotionEvent.ACTION_DOWN, picture.getWidth() / 2f, picture.getHeight() / 2f);
        touch(picture, MotionEvent.ACTION_UP, picture.getWidth() / 2f, picture.getHeight() / 2f);
        // After the position reset a centre tap still paints, so the shown drawable is no longer
        // the original.
        assertNotSame(picture.originalDrawable, picture.getDrawable());

        click(game.imageResetButton);
        click(game.findViewById(R.id.iv_reset_sure));
        // Confirming the image reset puts back the very same original drawable object.
        assertSame(picture.originalDrawable, picture.getDrawable());
        assertNull(game.findViewById(R.id.iv_reset_sure));
    }

    @Test
    public void saveWritesThePictureOnceStorageIsGranted() {
        GameActivity game = openGame();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(game.saveButton);
        // The saved picture is looked for in a shard folder under external storage; exactly one
        // PNG means one write per tap.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "shard").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // Success is shown as a custom toast with that text in android.R.id.message, and the page
        // then finishes.
        assertTrue(ShadowToast.showedCustomToast("成功保存至本地相册！", android.R.id.message));
        assertTrue(game.isFinishing());
    }

    @Test
    public void refusedStorageSavesNothing() {
        GameActivity game = openGame();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(game.saveButton);
        // With no permissions granted, the save tap first explains why storage is needed, then
        // asks the system.
        assertEquals("存储权限：用于读写设备上的照片。", ShadowToast.getTextOfLatestToast());
        answerPermissions(game, false);
        // Refusing in the system dialog leads to a toast pointing to the permission screen in
        // settings.
        assertEquals("请到设置-应用-权限管理中开启存储权限", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "shard").exists());
        assertFalse(game.isFinishing());
    }

    @Test
    public void backOpensTheRetainDialog() {
        GameActivity game = openGame();
        // Back does not finish the page; a dialog opens, and its continue button closes it.
        game.onBackPressed();
        assertFalse(game.isFinishing());
        click(game.findViewById(R.id.iv_back_continue));
        assertNull(game.findViewById(R.id.iv_back_continue));
        click(game.backButton);
        click(game.findViewById(R.id.iv_back_deny));
        assertTrue(game.isFinishing());
    }
}
