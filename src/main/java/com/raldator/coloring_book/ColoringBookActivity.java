/*
 * Shows the coloring book's difficulty menu. initBaseView binds a back icon and three difficulty
 * containers, and each container opens TopicSelectActivity with a "level" extra of easy, medium or
 * difficult. Callers start this page through the static startActivity. That method stores the
 * permission requester in a static field, which GameActivity reads later when saving, and passes
 * on the "security" extra that initBaseView checks against the package name.
 */
package com.raldator.coloring_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import coloring.base.lib.util.AppContext;
import coloring.book.ViewUtils;
import coloring.book.permission.PermissionRequester;

/**
 * 涂色书应用的入口页面
 */
public class ColoringBookActivity extends BFYBaseActivity {

    /**
     * This is static so GameActivity can reach it without a reference to this activity. It stays
     * null unless the static startActivity ran, and while it is null the save actions in
     * GameActivity do nothing.
     */
    public static PermissionRequester permissionHelper;

    public ImageView backButton;
    public ConstraintLayout easyEntry;
    public ConstraintLayout mediumEntry;
    public ConstraintLayout difficultEntry;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_coloring_book_coloring_book;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        View securityView = findViewById(R.id.tvSecurity);
        String packageName = getPackageName();
        // When SecurityVerify accepts the package name together with the extra, tvSecurity is
        // hidden; otherwise it is shown. A missing extra is passed as null.
        boolean securityCheck = SecurityVerify.securityPackageName(packageName, getIntent().getStringExtra("security"));
        securityView.setVisibility(securityCheck ? View.GONE : View.VISIBLE);

        backButton = findViewById(R.id.iv_back);
        easyEntry = findViewById(R.id.cl_easy);
        mediumEntry = findViewById(R.id.cl_medium);
        difficultEntry = findViewById(R.id.cl_difficult);

        ViewUtils.addLightTouchScale(easyEntry);
        ViewUtils.addLightTouchScale(mediumEntry);
        ViewUtils.addLightTouchScale(difficultEntry);

        bindClickListeners();
    }

    /**
     * 点击事件绑定
     */
    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClick);
        easyEntry.setOnClickListener(this::onEasyClick);
        mediumEntry.setOnClickListener(this::onMediumClick);
        difficultEntry.setOnClickListener(this::onDifficultClick);
    }

    /**
     * 返回上一页面
     *
     * @param view 返回图标
     */
    private void onBackClick(View view) {
        if (ViewUtils.isFastClick()) return;
        finish();
    }

    /**
     * 进入简单难度题目选择页面
     *
     * @param view 简单难度容器
     */
    private void onEasyClick(View view) {
        // Returns early when TopicSelectActivity is already on top, so a second tap before the new
        // page appears does not stack another copy. The medium and difficult entries use the same
        // guard.
        if (AppContext.getTopActivity() instanceof TopicSelectActivity) return;
        Intent intent = new Intent(this, TopicSelectActivity.class);
        intent.putExtra("level", "easy");
        startActivity(intent);
    }

    /**
     * 进入中等难度题目选择页面
     *
     * @param view 中等难度容器
     */
    private void onMediumClick(View view) {
        if (AppContext.getTopActivity() instanceof TopicSelectActivity) return;
        Intent intent = new Intent(this, TopicSelectActivity.class);
        intent.putExtra("level", "medium");
        startActivity(intent);
    }

    /**
     * 进入困难难度题目选择页面
     *
     * @param view 困难难度容器
     */
    private void onDifficultClick(View view) {
        if (AppContext.getTopActivity() instanceof TopicSelectActivity) return;
        Intent intent = new Intent(this, TopicSelectActivity.class);
        intent.putExtra("level", "difficult");
        startActivity(intent);
    }

    /**
     * This is the only place in this code that sets permissionHelper, so starting the page with a
     * plain intent leaves saving without a requester.
     */
    public static void startActivity(Context context, String str, PermissionRequester permissionHelper) {
        ColoringBookActivity.permissionHelper = permissionHelper;
        Intent intent = new Intent(context, ColoringBookActivity.class);
        intent.putExtra("security", str);
        context.startActivity(intent);
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
