/*
 * Shows five article tiles, and each tap opens one of two reader activities. Tiles one and five go
 * through openImageContent with a title image and two string resources. Tiles two to four go
 * through openLongContent with a width, a height and a single image resource. Both helpers pack
 * their arguments into Intent extras and start the activity from this fragment.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.EveryDayImageContentActivity;
import com.vr9.cv62.tvl.EveryDayLongActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;
    @BindView(R.id.cl_function_five)
    public ConstraintLayout cl_function_five;

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(cl_function_one);
        addScaleTouch(cl_function_two);
        addScaleTouch(cl_function_three);
        addScaleTouch(cl_function_four);
        addScaleTouch(cl_function_five);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three, R.id.cl_function_four, R.id.cl_function_five})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        // getString resolves through the fragment's resources, so these lookups need the fragment
        // to be attached.
        switch (view.getId()) {
            case R.id.cl_function_one:
                openImageContent(R.mipmap.ic_cold_black_technology_title, getString(R.string.cold_black_technology_title), getString(R.string.cold_black_technology_text));
                break;
            case R.id.cl_function_two:
                openLongContent(1125,6840,R.mipmap.ic_national_protected_animals_content);
                break;
            case R.id.cl_function_three:
                openLongContent(1134,5961,R.mipmap.ic_brain_teaser_content);
                break;
            case R.id.cl_function_four:
                openLongContent(1125,3933,R.mipmap.ic_fitness_tips_content);
                break;
            case R.id.cl_function_five:
                openImageContent(R.mipmap.ic_misunderstood_history_title, getString(R.string.misunderstood_history_title), getString(R.string.misunderstood_history_text));
                break;
        }
    }

    /**
     * Extras are read back by key, so the "src", "title" and "text" keys here must match what
     * EveryDayImageContentActivity reads. "src" carries a drawable resource id.
     */
    public final void openImageContent(int imageSrc, String title, String text){
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        intent.putExtra("src",imageSrc);
        intent.putExtra("title",title);
        intent.putExtra("text",text);
        startActivity(intent);
    }

    /**
     * Uses the same "src" key as openImageContent, but here it carries the long content image,
     * with width and height sent as int extras beside it.
     */
    public final void openLongContent(int width,int height,int contentSrc){
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        intent.putExtra("width",width);
        intent.putExtra("height",height);
        intent.putExtra("src",contentSrc);
        startActivity(intent);
    }
}
