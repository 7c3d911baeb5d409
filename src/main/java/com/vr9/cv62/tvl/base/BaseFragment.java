/*
 * Base for fragments whose views are bound with ButterKnife. The Unbinder created in onCreateView
 * is released in onDestroyView. Helpers size a view to the status bar and hand touch scaling and
 * fast-click checks to ViewUtils.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;

import coloring.book.ViewUtils;

/**
 * Inflates getLayoutId(), binds it with ButterKnife, then hands over to finishCreateView.
 */
public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding but before the view is returned, so bound fields are ready while
        // getView() is still null.
        finishCreateView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the destroyed view isn't held; the next onCreateView binds
        // again with a new Unbinder.
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle state);

    /**
     * 让 View 的高度等于状态栏的高度
     */
    public void setStatusHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // BarUtils reports the status bar height in pixels, which is the unit layout params use.
        layoutParams.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }

    public void addScaleTouch(View view) {
        ViewUtils.addTouchScale(view);
    }

    public boolean isFastClick() {
        return ViewUtils.isFastClick();
    }
}
