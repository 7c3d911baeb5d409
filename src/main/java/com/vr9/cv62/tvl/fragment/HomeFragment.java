/*
 * Builds the home screen: a header with the app name, a strip of seven consecutive dates centred
 * on today, and four tiles that each start an activity. HomeFragment_ViewBinding fills the view
 * fields before finishCreateView runs, and finishCreateView then fills the date strip through
 * initDates. initDates, addDays and weekdayLetter all share the one calendar field, so each label
 * pair is read right after the calendar has moved to that day. Two of the tiles give the launched
 * module a requester object, which routes that module's permission requests through
 * PermissionUtil.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.coloring_book.ColoringBookActivity;
import com.raldator.draw_something.ui.DrawSomethingActivity;
import com.raldator.hot_words.HotWordsActivity;
import com.raldator.videoclean.ui.VideoCleanActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.view.round.SelectableRoundedImageView;

import shared.app.core.main.util.PermissionUtil;
import shared.app.core.main.util.ToastUtil;
import coloring.book.permission.PermissionGrantCallback;
import coloring.book.permission.PermissionRequester;
import shared.modules.videoclean.permission.VideoCleanPermissionCallback;
import shared.modules.videoclean.permission.VideoCleanPermissionRequester;
import shared.tools.util.app.AppInfo;

import java.util.Calendar;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_app_name)
    public TextView tv_app_name;
    @BindView(R.id.tv_week_last_3)
    public TextView tv_week_last_3;
    @BindView(R.id.tv_week_last_2)
    public TextView tv_week_last_2;
    @BindView(R.id.tv_week_last_1)
    public TextView tv_week_last_1;
    @BindView(R.id.tv_week_today)
    public TextView tv_week_today;
    @BindView(R.id.tv_week_next_1)
    public TextView tv_week_next_1;
    @BindView(R.id.tv_week_next_2)
    public TextView tv_week_next_2;
    @BindView(R.id.tv_week_next_3)
    public TextView tv_week_next_3;
    @BindView(R.id.tv_day_last_3)
    public TextView tv_day_last_3;
    @BindView(R.id.tv_day_last_2)
    public TextView tv_day_last_2;
    @BindView(R.id.tv_day_last_1)
    public TextView tv_day_last_1;
    @BindView(R.id.tv_day_today)
    public TextView tv_day_today;
    @BindView(R.id.tv_day_next_1)
    public TextView tv_day_next_1;
    @BindView(R.id.tv_day_next_2)
    public TextView tv_day_next_2;
    @BindView(R.id.tv_day_next_3)
    public TextView tv_day_next_3;
    @BindView(R.id.sriv_function_two)
    public SelectableRoundedImageView sriv_function_two;
    @BindView(R.id.sriv_function_three)
    public SelectableRoundedImageView sriv_function_three;
    @BindView(R.id.sriv_function_four)
    public SelectableRoundedImageView sriv_function_four;
    /**
     * Shared cursor for the date strip, created in initDates and advanced by addDays; addDays and
     * weekdayLetter dereference it, so they need initDates to have run first.
     */
    public Calendar calendar;


    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        tv_app_name.setText(AppInfo.getAppName());
        initDates();
        addScaleTouch(sriv_function_two);
        addScaleTouch(sriv_function_three);
        addScaleTouch(sriv_function_four);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @OnClick({R.id.iv_function_one, R.id.sriv_function_two, R.id.sriv_function_three, R.id.sriv_function_four})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_function_one:
                // When the module needs permissions, it calls requestPermissions with its own
                // dialog text and permission list. This anonymous requester forwards them
                // unchanged to PermissionUtil with request code 1033.
                ColoringBookActivity.startActivity(requireActivity(), "YOUR_APP_ID", new PermissionRequester() {
                    @Override
                    public void requestPermissions(@NonNull BFYBaseActivity activity, @NonNull String dialogTitle, @NonNull String dialogContent,@NonNull String[] permissions,
                                                   @NonNull PermissionGrantCallback callback) {
                        PermissionUtil.requestPermission(activity, dialogTitle, 1033, dialogContent, permissions, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    callback.onSuccess();
                                } else {
                                    // Only a grant reaches callback.onSuccess(); on a denial the
                                    // module's callback is not called and a fixed toast is shown
                                    // instead. requireContext() here is the fragment's, so it
                                    // throws if the fragment is detached by the time the result
                                    // arrives.
                                    ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启存储权限");

                                }
                            }
                        });
                    }
                });
                break;
            case R.id.sriv_function_two:
                DrawSomethingActivity.startActivity(requireContext(), "YOUR_APP_ID");
                break;
            case R.id.sriv_function_three:
                // Same forwarding pattern as the first tile, but with the video module's requester
                // and callback types and request code 1085.
                VideoCleanActivity.startActivity(requireContext(), "YOUR_APP_ID", new VideoCleanPermissionRequester() {
                    @Override
                    public void requestPermissions (@NonNull BFYBaseActivity activity, @NonNull String dialogTitle, @NonNull String dialogContent,@NonNull String[] permissions, @NonNull VideoCleanPermissionCallback callback) {
                        PermissionUtil.requestPermission(activity, dialogTitle, 1085, dialogContent, permissions, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    callback.onSuccess();
                                } else {
                                    ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启存储权限");
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.sriv_function_four:
                HotWordsActivity.startActivity(requireActivity(), "YOUR_APP_ID");
                break;
        }
    }

    public final void initDates() {
        // Calendar.getInstance() starts at the current moment in the default time zone, so each
        // call rebuilds the strip from today.
        calendar = Calendar.getInstance();

        // Steps back three days first and then forward one day at a time, so the seven pairs cover
        // today minus 3 through today plus 3 in order. Each weekday letter is read after its own
        // addDays call because both use the same calendar. Example with today as 2 March in a
        // non-leap year: the strip reads 27, 28, 1, 2, 3, 4, 5.
        String day = addDays(-3);
        tv_day_last_3.setText(day);
        tv_week_last_3.setText(weekdayLetter());

        day = addDays(1);
        tv_day_last_2.setText(day);
        tv_week_last_2.setText(weekdayLetter());

        day = addDays(1);
        tv_day_last_1.setText(day);
        tv_week_last_1.setText(weekdayLetter());

        day = addDays(1);
        tv_day_today.setText(day);
        tv_week_today.setText(weekdayLetter());

        day = addDays(1);
        tv_day_next_1.setText(day);
        tv_week_next_1.setText(weekdayLetter());

        day = addDays(1);
        tv_day_next_2.setText(day);
        tv_week_next_2.setText(weekdayLetter());

        day = addDays(1);
        tv_day_next_3.setText(day);
        tv_week_next_3.setText(weekdayLetter());
    }

    /**
     * Maps the calendar's current DAY_OF_WEEK to one letter: Tuesday and Thursday both give "T",
     * and Saturday and Sunday both give "S". The empty starting value survives only for a value
     * outside the seven Calendar constants.
     */
    public final String weekdayLetter() {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String weekStr = "";
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                weekStr = "M";
                break;
            case Calendar.TUESDAY:
                weekStr = "T";
                break;
            case Calendar.WEDNESDAY:
                weekStr = "W";
                break;
            case Calendar.THURSDAY:
                weekStr = "T";
                break;
            case Calendar.FRIDAY:
                weekStr = "F";
                break;
            case Calendar.SATURDAY:
                weekStr = "S";
                break;
            case Calendar.SUNDAY:
                weekStr = "S";
                break;
        }
        return weekStr;
    }

    // Moves the calendar by the given number of days and returns the new day of month.
    public final String addDays(int day) {
        // Writing DAY_OF_MONTH as the current value plus the offset relies on the lenient mode
        // that Calendar.getInstance() uses by default. On the next get, a day of 0 or -1 is
        // normalised into the previous month, and a day past the month's end into the next.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + day);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }


}
