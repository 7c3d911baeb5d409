/*
 * Robolectric tests that module pages opened from the home and second tabs start, ask for the
 * permission each needs, and report the answer. The state helper reads the text the page shows in
 * tv_module_state.
 */
package shared.modules;

import static com.vr9.cv62.tvl.TestSupport.answerPermissions;
import static com.vr9.cv62.tvl.TestSupport.click;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static com.vr9.cv62.tvl.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.raldator.hot_words.HotWordsActivity;
import com.raldator.videoclean.ui.VideoCleanActivity;
import com.raldator.wifi_detail_type.ui.WIFIDetailTypeGuideActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    private static String state(ModulePageActivity page) {
        return ((TextView) page.findViewById(R.id.tv_module_state)).getText().toString();
    }

    @Test
    public void videoCleanGetsStorageWhenGrantedAndToastsWhenRefused() {
        HomeFragment home = (HomeFragment) openTab(R.id.tv_tab_home);
        click(home.sriv_function_three);
        // The storage request is made when the page is set up, so answering here refuses that
        // pending request.
        VideoCleanActivity refused = startNext(VideoCleanActivity.class);
        answerPermissions(refused, false);
        assertEquals("请到设置-应用-权限管理中开启存储权限", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the state text empty, and only the settings toast is shown.
        assertEquals("", state(refused));

        click(home.sriv_function_three);
        // A new tap builds a new page, which asks again.
        VideoCleanActivity asked = startNext(VideoCleanActivity.class);
        answerPermissions(asked, true);
        assertEquals("已获得存储权限", state(asked));

        // Already granted: no system dialog, the answer comes at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(home.sriv_function_three);
        // With both storage permissions granted beforehand, the state shows at once, without any
        // answerPermissions call.
        assertEquals("已获得存储权限", state(startNext(VideoCleanActivity.class)));
    }

    @Test
    public void hotWordsOpenFromHomeAndTabTwo() {
        HomeFragment home = (HomeFragment) openTab(R.id.tv_tab_home);
        click(home.sriv_function_four);
        HotWordsActivity page = startNext(HotWordsActivity.class);
        // The hot words page shows the title it passes to showState.
        assertEquals("热词", ((TextView) page.findViewById(R.id.tv_module_title)).getText().toString());
        TabTwoFragment tab = (TabTwoFragment) openTab(R.id.tv_tab_two);
        click(tab.iv_tab_one);
        // The second tab's first tile starts the same page; startNext checks only its class.
        startNext(HotWordsActivity.class);
    }

    @Test
    public void wifiDetailAsksForLocation() {
        TabTwoFragment tab = (TabTwoFragment) openTab(R.id.tv_tab_two);
        click(tab.riv_tab_two);
        WIFIDetailTypeGuideActivity page = startNext(WIFIDetailTypeGuideActivity.class);
        // Only the first requested permission is checked, and it is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        answerPermissions(page, false);
        // Refusing location gives the settings toast that names the location permission, not
        // storage.
        assertEquals("请到设置-应用-权限管理中开启定位权限", ShadowToast.getTextOfLatestToast());
    }
}
