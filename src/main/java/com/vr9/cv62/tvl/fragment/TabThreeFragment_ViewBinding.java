/*
 * The constructor finds iv_screen and five ConstraintLayout tiles in source and stores each tile
 * both on the fragment and on this binding. Each tile gets a debouncing listener that forwards the
 * clicked view to fragment.onViewClicked. The fragment tells the tiles apart by that view. unbind
 * undoes all of it.
 */
package com.vr9.cv62.tvl.fragment;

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
 * Wires TabThreeFragment's fields and tile clicks to the views inside source, and undoes both in
 * unbind.
 */
public class TabThreeFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and unbind; unbind uses it to detect a second call.
	 */
	public TabThreeFragment target;

	/**
	 * Held here because unbind nulls the fragment's own fields before it removes the listeners.
	 */
	public View functionOneView;
	public View functionTwoView;
	public View functionThreeView;
	public View functionFourView;
	public View functionFiveView;

	@UiThread
	public TabThreeFragment_ViewBinding(final TabThreeFragment fragment, View source) {
		this.target = fragment;

		// iv_screen gets no click handler; only the tiles below get listeners.
		fragment.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
		View view;
		// Each tile is found once as a plain View and then cast. The message names both the field
		// and the method, so a missing id points to where it is used.
		view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
		fragment.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
		functionOneView = view;
		// The listeners capture the fragment parameter itself, not target, so they keep the
		// fragment reachable until unbind removes them.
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
		view = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
		fragment.cl_function_three = Utils.castView(view, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
		functionThreeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cl_function_four, "field 'cl_function_four' and method 'onViewClicked'");
		fragment.cl_function_four = Utils.castView(view, R.id.cl_function_four, "field 'cl_function_four'", ConstraintLayout.class);
		functionFourView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cl_function_five, "field 'cl_function_five' and method 'onViewClicked'");
		fragment.cl_function_five = Utils.castView(view, R.id.cl_function_five, "field 'cl_function_five'", ConstraintLayout.class);
		functionFiveView = view;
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
		TabThreeFragment fragment = this.target;
		// A second unbind throws, because target was nulled by the first.
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Fields are cleared before the listeners so the fragment stops seeing views from the
		// destroyed layout.
		fragment.iv_screen = null;
		fragment.cl_function_one = null;
		fragment.cl_function_two = null;
		fragment.cl_function_three = null;
		fragment.cl_function_four = null;
		fragment.cl_function_five = null;

		// Detaching each listener releases the fragment even if the views outlive this binding.
		functionOneView.setOnClickListener(null);
		functionOneView = null;
		functionTwoView.setOnClickListener(null);
		functionTwoView = null;
		functionThreeView.setOnClickListener(null);
		functionThreeView = null;
		functionFourView.setOnClickListener(null);
		functionFourView = null;
		functionFiveView.setOnClickListener(null);
		functionFiveView = null;
	}
}
