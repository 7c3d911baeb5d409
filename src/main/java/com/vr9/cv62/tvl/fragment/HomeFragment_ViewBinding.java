/*
 * Wires HomeFragment to its inflated layout. The constructor looks up every view in the source
 * tree, writes it into the fragment's public fields, and attaches click listeners that all forward
 * to onViewClicked. It also keeps the four clickable views in fields so that unbind can detach
 * their listeners. unbind works once; after it, the fragment's view fields are null.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.round.SelectableRoundedImageView;

public class HomeFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment being bound; unbind sets it to null, and that is how a second unbind is
	 * detected.
	 */
	public HomeFragment target;

	/**
	 * These clickable views are held only so that unbind can remove their listeners.
	 */
	public View functionTwoView;
	public View functionThreeView;
	public View functionFourView;
	public View functionOneView;

	@UiThread
	public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
		this.target = fragment;

		// findRequiredViewAsType throws if the id is missing from the layout or the view is not of
		// the given class, and it uses the quoted text to name the field in the message. A layout
		// change that drops one of these ids therefore fails here, at bind time.
		fragment.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
		fragment.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
		fragment.tv_week_last_3 = Utils.findRequiredViewAsType(source, R.id.tv_week_last_3, "field 'tv_week_last_3'", TextView.class);
		fragment.tv_week_last_2 = Utils.findRequiredViewAsType(source, R.id.tv_week_last_2, "field 'tv_week_last_2'", TextView.class);
		fragment.tv_week_last_1 = Utils.findRequiredViewAsType(source, R.id.tv_week_last_1, "field 'tv_week_last_1'", TextView.class);
		fragment.tv_week_today = Utils.findRequiredViewAsType(source, R.id.tv_week_today, "field 'tv_week_today'", TextView.class);
		fragment.tv_week_next_1 = Utils.findRequiredViewAsType(source, R.id.tv_week_next_1, "field 'tv_week_next_1'", TextView.class);
		fragment.tv_week_next_2 = Utils.findRequiredViewAsType(source, R.id.tv_week_next_2, "field 'tv_week_next_2'", TextView.class);
		fragment.tv_week_next_3 = Utils.findRequiredViewAsType(source, R.id.tv_week_next_3, "field 'tv_week_next_3'", TextView.class);
		fragment.tv_day_last_3 = Utils.findRequiredViewAsType(source, R.id.tv_day_last_3, "field 'tv_day_last_3'", TextView.class);
		fragment.tv_day_last_2 = Utils.findRequiredViewAsType(source, R.id.tv_day_last_2, "field 'tv_day_last_2'", TextView.class);
		fragment.tv_day_last_1 = Utils.findRequiredViewAsType(source, R.id.tv_day_last_1, "field 'tv_day_last_1'", TextView.class);
		fragment.tv_day_today = Utils.findRequiredViewAsType(source, R.id.tv_day_today, "field 'tv_day_today'", TextView.class);
		fragment.tv_day_next_1 = Utils.findRequiredViewAsType(source, R.id.tv_day_next_1, "field 'tv_day_next_1'", TextView.class);
		fragment.tv_day_next_2 = Utils.findRequiredViewAsType(source, R.id.tv_day_next_2, "field 'tv_day_next_2'", TextView.class);
		fragment.tv_day_next_3 = Utils.findRequiredViewAsType(source, R.id.tv_day_next_3, "field 'tv_day_next_3'", TextView.class);
		View view;
		// Clickable fields are looked up as plain views first and cast afterwards, because the
		// same view also gets a listener. The description names both the field and the method for
		// the error message.
		view = Utils.findRequiredView(source, R.id.sriv_function_two, "field 'sriv_function_two' and method 'onViewClicked'");
		fragment.sriv_function_two = Utils.castView(view, R.id.sriv_function_two, "field 'sriv_function_two'", SelectableRoundedImageView.class);
		functionTwoView = view;
		// The anonymous listener captures the fragment, so each of these views keeps the fragment
		// reachable until unbind clears the listener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sriv_function_three, "field 'sriv_function_three' and method 'onViewClicked'");
		fragment.sriv_function_three = Utils.castView(view, R.id.sriv_function_three, "field 'sriv_function_three'", SelectableRoundedImageView.class);
		functionThreeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sriv_function_four, "field 'sriv_function_four' and method 'onViewClicked'");
		fragment.sriv_function_four = Utils.castView(view, R.id.sriv_function_four, "field 'sriv_function_four'", SelectableRoundedImageView.class);
		functionFourView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		// iv_function_one has no field on the fragment, so only the listener is bound, and the
		// view is kept for unbind.
		view = Utils.findRequiredView(source, R.id.iv_function_one, "method 'onViewClicked'");
		functionOneView = view;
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
		HomeFragment fragment = this.target;
		// target is nulled before anything else, so a repeated call throws here instead of
		// touching fields that are already cleared.
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		fragment.iv_screen = null;
		fragment.tv_app_name = null;
		fragment.tv_week_last_3 = null;
		fragment.tv_week_last_2 = null;
		fragment.tv_week_last_1 = null;
		fragment.tv_week_today = null;
		fragment.tv_week_next_1 = null;
		fragment.tv_week_next_2 = null;
		fragment.tv_week_next_3 = null;
		fragment.tv_day_last_3 = null;
		fragment.tv_day_last_2 = null;
		fragment.tv_day_last_1 = null;
		fragment.tv_day_today = null;
		fragment.tv_day_next_1 = null;
		fragment.tv_day_next_2 = null;
		fragment.tv_day_next_3 = null;
		fragment.sriv_function_two = null;
		fragment.sriv_function_three = null;
		fragment.sriv_function_four = null;

		// Removing the listeners drops the references that the anonymous listeners hold to the
		// fragment; the views themselves are then released.
		functionTwoView.setOnClickListener(null);
		functionTwoView = null;
		functionThreeView.setOnClickListener(null);
		functionThreeView = null;
		functionFourView.setOnClickListener(null);
		functionFourView = null;
		functionOneView.setOnClickListener(null);
		functionOneView = null;
	}
}
