/*
 * Robolectric tests of the caller module's list page, which shows eight contacts and a banner.
 * Tapping a contact's call button opens the call page for that position, and a quick second tap is
 * dropped. The banner's height follows what adjustBannerHeight is given.
 */
package com.raldator.module_wechat_caller.ui;

import static com.vr9.cv62.tvl.TestSupport.click;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static com.vr9.cv62.tvl.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import g.j.a.a;
import wechat.caller.CallerData;

@RunWith(RobolectricTestRunner.class)
public class WeChatCallerTest {

    private WeChatCallerMainActivity openList() {
        TabTwoFragment tab = (TabTwoFragment) openTab(com.vr9.cv62.tvl.R.id.tv_tab_two);
        click(tab.riv_tab_three);
        return startNext(WeChatCallerMainActivity.class);
    }

    @Test
    public void listsTheContactsAndACallOpensTheChosenOne() {
        WeChatCallerMainActivity list = openList();
        assertEquals(8, list.peopleList.getAdapter().getItemCount());
        View third = list.peopleList.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("老妈", ((TextView) third.findViewById(R.id.tv_name)).getText().toString());
        // Before anything loads, the banner is 10 dp in pixels, rounded to nearest: density 1.5
        // gives 15 + 0.5, cast down to 15.
        assertEquals((int) (Resources.getSystem().getDisplayMetrics().density * 10 + 0.5f),
                list.findViewById(R.id.v_banner).getLayoutParams().height);

        click(third.findViewById(R.id.rtl_call));
        WeChatActivity call = startNext(WeChatActivity.class);
        // Position 2 travels to the call page as the position extra, and that page shows the same
        // name.
        assertEquals(2, call.getIntent().getIntExtra("position", -1));
        assertEquals("老妈", ((TextView) call.findViewById(R.id.tv_name)).getText().toString());

        // A second tap right after the first is dropped.
        View call4 = list.peopleList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rtl_call);
        // performClick is called directly so that CallerData.lastClickTime, which click() would
        // reset, keeps the first tap's time.
        call4.performClick();
        call4.performClick();
        // This discards the first tap's intent, so null below means the second tap started
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void reopeningKeepsEightContactsAndALoadedBannerSetsItsHeight() {
        openList();
        WeChatCallerMainActivity again = Robolectric.buildActivity(WeChatCallerMainActivity.class).setup().get();
        // A second page setup leaves the shared contact list at eight, not doubled.
        assertEquals(8, CallerData.contacts.size());

        View banner = again.findViewById(R.id.v_banner);
        a.b loaded = new a.b();
        loaded.a = true;
        loaded.b.add(new Rect(0, 0, 300, 120));
        CallerData.adjustBannerHeight(banner, loaded);
        // The banner takes 120, the height of the given Rect.
        assertEquals(120, banner.getLayoutParams().height);
    }
}
