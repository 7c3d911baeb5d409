/*
 * Shows three tiles, and each tap starts an activity from the host activity. The second tile gives
 * its module a requester, so that the module's permission prompts run through PermissionUtil and a
 * grant is reported back through the module's callback.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.hot_words.HotWordsActivity;
import com.raldator.module_wechat_caller.ui.WeChatCallerMainActivity;
import com.raldator.wifi_detail_type.ui.WIFIDetailTypeGuideActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.view.round.RoundImageView;

import shared.app.core.main.util.PermissionUtil;
import shared.app.core.main.util.ToastUtil;
import shared.modules.wifi.detail.permission.WifiPermissionCallback;
import shared.modules.wifi.detail.permission.WifiPermissionRequester;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_tab_one)
    public ImageView iv_tab_one;
    @BindView(R.id.riv_tab_two)
    public RoundImageView riv_tab_two;
    @BindView(R.id.riv_tab_three)
    public RoundImageView riv_tab_three;


    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_tab_one);
        addScaleTouch(riv_tab_two);
        addScaleTouch(riv_tab_three);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }


    @OnClick({R.id.iv_tab_one, R.id.riv_tab_two, R.id.riv_tab_three})
    public void onViewClicked(View view) {
        // A tap for which isFastClick() returns true ends here, before any activity is started.
        if (isFastClick()) {
            return;
        }
        // The binding routes the ids listed in @OnClick to this method. The first and third tiles
        // start their activities with the fixed app id and no requester.
        switch (view.getId()) {
            case R.id.iv_tab_one:
                HotWordsActivity.startActivity(requireActivity(), "YOUR_APP_ID");
                break;
            case R.id.riv_tab_two:
                // The requester forwards the module's dialog title, dialog text and permission
                // list unchanged to PermissionUtil with request code 130, so the module's
                // parameters decide which permissions are asked for.
                WIFIDetailTypeGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID", new WifiPermissionRequester() {
                    @Override
                    public void requestPermissions(@NonNull BFYBaseActivity activity, @NonNull String dialogTitle, @NonNull String dialogContent,@NonNull String[] permissions, @NonNull WifiPermissionCallback callback) {
                        PermissionUtil.requestPermission(activity, dialogTitle, 130, dialogContent, permissions, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                // Only a grant calls callback.onSuccess(); a denial shows a fixed
                                // toast and leaves the module's callback uncalled.
                                // requireContext() belongs to this fragment and throws if the
                                // fragment is no longer attached when the result comes back.
                                if (granted) {
                                    callback.onSuccess();
                                } else {
                                    ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启定位权限");
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.riv_tab_three:
                WeChatCallerMainActivity.startActivity(requireActivity(), "YOUR_APP_ID");
                break;
        }
    }
}
