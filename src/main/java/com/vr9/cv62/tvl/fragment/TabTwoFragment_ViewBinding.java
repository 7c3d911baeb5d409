/*
 * The constructor finds iv_screen, one plain ImageView tab and two RoundImageView tabs in source.
 * It routes each tab's clicks to fragment.onViewClicked through a debouncing listener. iv_screen
 * gets no listener. unbind clears the four fragment fields and removes and forgets the three tab
 * listeners.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.round.RoundImageView;

/**
 * Wires TabTwoFragment's fields and tile clicks to the views inside source, and undoes both in
 * unbind.
 */
public class TabTwoFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only while bound; unbind nulls it first and throws if it is already null.
	 */
	public TabTwoFragment target;

	/**
	 * The tab views are kept here because the fragment fields are nulled before the listeners are
	 * removed.
	 */
	public View tabOneView;
	public View tabTwoView;
	public View tabThreeView;

	@UiThread
	public TabTwoFragment_ViewBinding(final TabTwoFragment fragment, View source) {
		this.target = fragment;

		fragment.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.iv_tab_one, "field 'iv_tab_one' and method 'onViewClicked'");
		// A tab whose view isn't an ImageView, or is missing, makes this lookup throw.
		fragment.iv_tab_one = Utils.castView(view, R.id.iv_tab_one, "field 'iv_tab_one'", ImageView.class);
		tabOneView = view;
		// Debouncing drops extra clicks until the main thread re-enables it, so one quick double
		// tap makes one onViewClicked call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.riv_tab_two, "field 'riv_tab_two' and method 'onViewClicked'");
		// castView checks the RoundImageView class, so the layout must use that view for
		// riv_tab_two and riv_tab_three.
		fragment.riv_tab_two = Utils.castView(view, R.id.riv_tab_two, "field 'riv_tab_two'", RoundImageView.class);
		tabTwoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.riv_tab_three, "field 'riv_tab_three' and method 'onViewClicked'");
		fragment.riv_tab_three = Utils.castView(view, R.id.riv_tab_three, "field 'riv_tab_three'", RoundImageView.class);
		tabThreeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		TabTwoFragment fragment = this.target;
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		fragment.iv_screen = null;
		fragment.iv_tab_one = null;
		fragment.riv_tab_two = null;
		fragment.riv_tab_three = null;

		// Removing the listeners lets the fragment go, since each anonymous listener holds it.
		tabOneView.setOnClickListener(null);
		tabOneView = null;
		tabTwoView.setOnClickListener(null);
		tabTwoView = null;
		tabThreeView.setOnClickListener(null);
		tabThreeView = null;
	}
}
