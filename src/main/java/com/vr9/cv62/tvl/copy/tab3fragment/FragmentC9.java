/*
 * Shows a screen with two tappable tiles, and each tap answers with a fixed toast. ButterKnife
 * fills the header image and both tiles before finishCreateView hands them to the base class
 * helpers, and a tap reaches onViewClicked through the @OnClick binding.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.app.core.main.util.ToastUtil;

@SuppressLint("NonConstantResourceId")
public class FragmentC9 extends BaseFragment {


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(cl_function_one);
        addScaleTouch(cl_function_two);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c9;
    }


    @OnClick({R.id.cl_function_one, R.id.cl_function_two})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        // The binding routes the two ids listed in @OnClick to this method; any other id falls
        // through the switch with no effect.
        switch (view.getId()) {
            case R.id.cl_function_one:
                ToastUtil.show(requireContext(),"点击功能1");
                break;
            case R.id.cl_function_two:
                ToastUtil.show(requireContext(),"点击功能2");
                break;
        }
    }
}
