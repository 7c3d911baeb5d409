/*
 * ButterKnife-style binding: the constructor finds iv_screen and two ConstraintLayout tiles in
 * source and keeps the tile views. It routes tile clicks to fragment.onViewClicked, and each
 * lookup throws if an id is missing or of the wrong type. unbind may run only once.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Wires FragmentC9's fields and tile clicks to the views inside source, and undoes both in unbind.
 */
public class FragmentC9_ViewBinding implements Unbinder {
	public FragmentC9 target;

	/**
	 * Kept here so unbind can still remove the listeners after the fragment's own fields are
	 * nulled.
	 */
	public View functionOneView;
	public View functionTwoView;

	@UiThread
	public FragmentC9_ViewBinding(final FragmentC9 fragment, View source) {
		this.target = fragment;

		fragment.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
		fragment.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
		functionOneView = view;
		// The debouncing listener drops further clicks until its posted re-enable runs on the main
		// thread, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
		fragment.cl_function_two = Utils.castView(view, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
		functionTwoView = view;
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
		FragmentC9 fragment = this.target;
		// target doubles as the "still bound" marker, so a second unbind throws.
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		fragment.iv_screen = null;
		fragment.cl_function_one = null;
		fragment.cl_function_two = null;

		// Removing the listeners drops the anonymous classes' hold on the fragment.
		functionOneView.setOnClickListener(null);
		functionOneView = null;
		functionTwoView.setOnClickListener(null);
		functionTwoView = null;
	}
}
