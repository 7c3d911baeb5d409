/*
 * Binds SettingFragment.settingView to the SettingsView with id settingView in source.
 * findRequiredViewAsType throws if that view is absent or not a SettingsView. unbind nulls target
 * first, so a second call throws.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;

/**
 * Wires SettingFragment's settings view to the view inside source, and undoes it in unbind.
 */
public class SettingFragment_ViewBinding implements Unbinder {
	public SettingFragment target;

	@UiThread
	public SettingFragment_ViewBinding(final SettingFragment fragment, View source) {
		this.target = fragment;

		fragment.settingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'settingView'", SettingsView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingFragment fragment = this.target;
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		fragment.settingView = null;
	}
}
