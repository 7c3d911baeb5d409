/*
 * Hosts five fragments that are created once with the activity and swapped in one container by
 * five tab views. Each tab click calls showTab with its own index. showTab marks only that tab
 * selected and replaces the container's content. Positions in tabs and fragments must line up.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC9;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

/**
 * 主页面：上面是页面容器，下面是五个标签，首页先显示
 */
public class MainActivity extends BFYBaseActivity {

    public final Fragment[] fragments = {new HomeFragment(), new TabTwoFragment(), new TabThreeFragment(), new SettingFragment(),
            new FragmentC9()};
    public TextView[] tabs;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_two),
                findViewById(R.id.tv_tab_three), findViewById(R.id.tv_tab_setting), findViewById(R.id.tv_tab_more)};
        for (int i = 0; i < tabs.length; i++) {
            // A fresh copy of i per pass, since the lambda needs an effectively final value; each
            // listener keeps its own tab position.
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    /**
     * 显示第 index 个标签的页面
     */
    public final void showTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // replace reuses the same fragment instances, so returning to a tab shows the same object
        // again with a newly created view; an index outside 0..4 throws.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[index]).commit();
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
