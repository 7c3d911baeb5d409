/*
 * Robolectric tests of the main screen: the Home fragment's title and seven-day strip, switching
 * between tab fragments, the pages opened by the third tab's tiles, and the more tab's toasts.
 * Tabs are opened through TestSupport, which builds a fresh MainActivity each time. One test saves
 * a render of the whole window to a file.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.click;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static com.vr9.cv62.tvl.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC9;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The start: Home with the app name and the seven-day strip; its screen goes to target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsOnHomeAndDrawsItsScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work, so the fragment's views are filled before they
        // are read.
        TestSupport.idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals("画画益智解压绘本", home.tv_app_name.getText().toString());
        Calendar day = Calendar.getInstance();
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), home.tv_day_today.getText().toString());
        day.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), home.tv_day_last_3.getText().toString());
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so minus 1 indexes SMTWTFS: 2, Monday,
        // gives M.
        assertEquals("SMTWTFS".charAt(day.get(Calendar.DAY_OF_WEEK) - 1) + "", home.tv_week_last_3.getText().toString());
        assertTrue(activity.findViewById(R.id.tv_tab_home).isSelected());

        View decor = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException if the decor view has zero width or height,
        // so this needs a laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void dayStripRollsIntoTheNeighbouringMonth() {
        HomeFragment home = new HomeFragment();
        home.calendar = new GregorianCalendar(2023, Calendar.MARCH, 2);
        // Three days back from day 2 crosses into a 28-day month: 1, 28, 27.
        assertEquals("27", home.addDays(-3));
        // M shows that weekdayLetter reads the calendar as addDays left it, on a Monday, not the
        // starting Thursday.
        assertEquals("M", home.weekdayLetter());
        home.calendar = new GregorianCalendar(2023, Calendar.DECEMBER, 31);
        // One day on from a month's 31st rolls into the next month, and here the next year, giving
        // 1.
        assertEquals("1", home.addDays(1));
    }

    @Test
    public void tabsSwitchTheirFragments() {
        // Each openTab builds its own MainActivity, so these checks do not depend on one another.
        assertTrue(openTab(R.id.tv_tab_two) instanceof TabTwoFragment);
        assertTrue(openTab(R.id.tv_tab_three) instanceof TabThreeFragment);
        SettingFragment settings = (SettingFragment) openTab(R.id.tv_tab_setting);
        SettingsView view = settings.settingView;
        // The settings view shows the same app name as Home, and its icon is set.
        assertEquals("画画益智解压绘本", view.nameView.getText().toString());
        assertNotNull(view.iconView.getDrawable());
        assertTrue(openTab(R.id.tv_tab_home) instanceof HomeFragment);
    }

    @Test
    public void tabThreeTilesOpenTheirPages() {
        TabThreeFragment tab = (TabThreeFragment) openTab(R.id.tv_tab_three);
        click(tab.cl_function_five);
        EveryDayImageContentActivity content = startNext(EveryDayImageContentActivity.class);
        assertEquals("被误解的历史", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) content.findViewById(R.id.tv_text)).getText().length() > 0);
        assertNotNull(((ImageView) content.findViewById(R.id.iv_src)).getDrawable());

        click(tab.cl_function_two);
        EveryDayLongActivity longPage = startNext(EveryDayLongActivity.class);
        ImageView image = longPage.findViewById(R.id.iv_src);
        assertNotNull(image.getDrawable());
        // Height is screen width times 6840 / 1125 in integer math, multiplied first: width 320
        // gives 2188800 / 1125 = 1945.
        assertEquals(ScreenUtils.getScreenWidth() * 6840 / 1125, image.getLayoutParams().height);
    }

    @Test
    public void fragmentC9TilesToastInTheHostContainer() {
        FragmentC9 fragment = (FragmentC9) openTab(R.id.tv_tab_more);
        click(fragment.cl_function_one);
        // Each tile shows its own toast, read as the latest toast after each tap.
        assertEquals("点击功能1", ShadowToast.getTextOfLatestToast());
        click(fragment.cl_function_two);
        assertEquals("点击功能2", ShadowToast.getTextOfLatestToast());
    }
}
