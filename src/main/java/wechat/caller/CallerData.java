/*
 * Static caller data and helpers: three eight-entry arrays of small avatars, large avatars and
 * names, a contacts list, a 500 ms click throttle, and banner loading that resizes a view.
 * loadBannerAd passes its callback's result to adjustBannerHeight. That method sets the view's
 * height from the result or, failing that, uses a 10 dp fallback.
 */
package wechat.caller;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.raldator.module_wechat_caller.ui.R;

import g.j.a.a;
import g.j.a.b;

import java.util.ArrayList;
import java.util.List;

public class CallerData {
    /**
     * Starts empty; no method in this class adds to it.
     */
    public static List<CallerContact> contacts = new ArrayList<>();
    public static int[] avatarResIds = {
            R.mipmap.ic_wecaht_caller_people_1,
            R.mipmap.ic_wecaht_caller_people_2,
            R.mipmap.ic_wecaht_caller_people_3,
            R.mipmap.ic_wecaht_caller_people_4,
            R.mipmap.ic_wecaht_caller_people_5,
            R.mipmap.ic_wecaht_caller_people_6,
            R.mipmap.ic_wecaht_caller_people_7,
            R.mipmap.ic_wecaht_caller_people_8
    };

    public static int[] bigAvatarResIds = {
            R.mipmap.ic_wecaht_caller_big_people_1,
            R.mipmap.ic_wecaht_caller_big_people_2,
            R.mipmap.ic_wecaht_caller_big_people_3,
            R.mipmap.ic_wecaht_caller_big_people_4,
            R.mipmap.ic_wecaht_caller_big_people_5,
            R.mipmap.ic_wecaht_caller_big_people_6,
            R.mipmap.ic_wecaht_caller_big_people_7,
            R.mipmap.ic_wecaht_caller_big_people_8
    };
    public static String[] names = {
            "老婆",
            "宝贝",
            "老妈",
            "老爸",
            "吴总",
            "王总",
            "龙哥",
            "安安"
    };
    /**
     * Separate from ViewUtils.lastClickTime, so the two throttles don't block each other.
     */
    public static long lastClickTime;

    /**
     * 是否快速点击
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Math.abs also counts a backward clock step under 500 ms as fast; rejected taps leave the
        // timestamp unchanged.
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void loadBannerAd(Activity activity, View view) {
        b.b().a(activity);
        // The lambda receives the result object and passes it, with the view, to
        // adjustBannerHeight.
        b.b().a(activity, bannerInfo -> adjustBannerHeight(view, bannerInfo));
    }

    /**
     * When bannerInfo.a is true and bannerInfo.b is non-empty, the height is the first entry's
     * bottom. Otherwise a 10 dp placeholder is used: density 3.0 gives 30.5, truncated to 30 px.
     */
    public static void adjustBannerHeight(View view, a.b bannerInfo) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (bannerInfo.a && bannerInfo.b.size() > 0) {
            layoutParams.height = bannerInfo.b.get(0).bottom;
        } else {
            layoutParams.height = (int) (Resources.getSystem().getDisplayMetrics().density * 10 + 0.5f);
        }
        // Setting the params back requests a new layout with the new height; changing the field
        // alone would not.
        view.setLayoutParams(layoutParams);
    }
}
