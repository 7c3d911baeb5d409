/*
 * Hosts a settings view and configures it once the layout is bound. It passes a fixed app id, the
 * round launcher icon, a colour resource, a fixed title and the shared AppSettingsHandler
 * instance.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.app.core.main.AppSettingsHandler;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public void finishCreateView(Bundle state) {
        String appId = "YOUR_APP_ID";
        settingView.init(appId, R.mipmap.ic_launcher_round, R.color.color_ffffff_100, "画画益智解压绘本", AppSettingsHandler.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
