/*
 * Lists the pictures of one difficulty. All three lists of ten drawable ids are filled, the
 * "level" extra picks one to copy into selectedResIds, and TopicAdapter shows that copy. When a
 * picture is chosen, the adapter calls openGame with its id. openGame starts GameActivity with a
 * "topic" extra and closes this page.
 */
package com.raldator.coloring_book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import coloring.book.TopicAdapter;
import coloring.book.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectActivity extends BFYBaseActivity {

    public ImageView backButton;
    public RecyclerView topicList;

    /**
     * 简单难度的题目
     */
    public List<Integer> easyResIds = new ArrayList<>();
    /**
     * 中等难度的题目
     */
    public List<Integer> mediumResIds = new ArrayList<>();
    /**
     * 困难难度的题目
     */
    public List<Integer> difficultResIds = new ArrayList<>();
    /**
     * 选择的难度题目
     */
    public List<Integer> selectedResIds = new ArrayList<>();

    @Override
    public int getBaseLayout() {
        return R.layout.activity_topic_select_coloring_book;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        topicList = findViewById(R.id.rv_topics);

        bindClickListeners();

        // Each list is cleared before filling so it holds exactly ten ids even if initBaseView
        // runs again on the same instance.
        easyResIds.clear();
        easyResIds.add(R.drawable.ic_easy_1_coloring_book);
        easyResIds.add(R.drawable.ic_easy_2_coloring_book);
        easyResIds.add(R.drawable.ic_easy_3_coloring_book);
        easyResIds.add(R.drawable.ic_easy_4_coloring_book);
        easyResIds.add(R.drawable.ic_easy_5_coloring_book);
        easyResIds.add(R.drawable.ic_easy_6_coloring_book);
        easyResIds.add(R.drawable.ic_easy_7_coloring_book);
        easyResIds.add(R.drawable.ic_easy_8_coloring_book);
        easyResIds.add(R.drawable.ic_easy_9_coloring_book);
        easyResIds.add(R.drawable.ic_easy_10_coloring_book);

        mediumResIds.clear();
        mediumResIds.add(R.drawable.ic_medium_1_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_2_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_3_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_4_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_5_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_6_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_7_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_8_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_9_coloring_book);
        mediumResIds.add(R.drawable.ic_medium_10_coloring_book);

        difficultResIds.clear();
        difficultResIds.add(R.drawable.ic_difficult_1_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_2_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_3_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_4_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_5_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_6_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_7_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_8_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_9_coloring_book);
        difficultResIds.add(R.drawable.ic_difficult_10_coloring_book);

        // Expected to be "easy", "medium" or "difficult", as sent by ColoringBookActivity. It must
        // not be null, because a switch on a null String throws NullPointerException.
        String level = getIntent().getStringExtra("level");

        // Each case clears selectedResIds first, so the list never mixes two levels. An unmatched
        // value hits no case and leaves the list empty, so no pictures are shown.
        switch (level) {
            case "easy":
                selectedResIds.clear();
                selectedResIds.addAll(easyResIds);
                break;
            case "medium":
                selectedResIds.clear();
                selectedResIds.addAll(mediumResIds);
                break;
            case "difficult":
                selectedResIds.clear();
                selectedResIds.addAll(difficultResIds);
                break;
        }

        // The adapter gets the selected list and uses openGame as its click callback, passing the
        // chosen drawable id.
        TopicAdapter adapter = new TopicAdapter(this, selectedResIds, this::openGame);
        topicList.setAdapter(adapter);
    }

    /**
     * 点击事件绑定
     */
    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * 打开游戏界面
     *
     * @param topicResId 传入选择题目的id
     */
    private void openGame(int topicResId) {
        // The resource id travels as an int extra, which GameActivity reads with 0 as the
        // fallback.
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra("topic", topicResId);
        startActivity(intent);
        // Finishing here removes this page from the back stack. When GameActivity closes, the user
        // returns to the page below, which is the difficulty menu when this page was opened from
        // there.
        finish();
    }

    /**
     * 关闭当前界面
     *
     * @param view 返回图标
     */
    private void onBackClick(View view) {
        // Returns early when ViewUtils.isFastClick reports true, so a repeated tap does not finish
        // the page twice.
        if (ViewUtils.isFastClick()) return;
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
