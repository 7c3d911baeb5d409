/*
 * Runs one coloring session. The drawable id from the "topic" extra is shown in a ColorImageView,
 * and a RecyclerView of 22 swatches passes the chosen color to the view's fill color. The user can
 * reset the colors, reset zoom and pan, or save. Saving captures the view as a bitmap, writes it
 * under a millisecond timestamp name and closes the page, but only through the permission
 * requester stored by ColoringBookActivity. Leaving through the back icon or the back key always
 * goes through a three-choice dialog.
 */
package com.raldator.coloring_book;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.coloring_book.view.ColorImageView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import coloring.base.lib.util.ViewCapture;
import coloring.book.ColoringAdapter;
import coloring.book.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;

/**
 * 涂色游戏页面
 */
public class GameActivity extends BFYBaseActivity {

    public ImageView backButton;
    public ImageView saveButton;
    public ColorImageView coloringImage;
    public RecyclerView colorList;
    public TextView imageResetButton;
    public TextView positionResetButton;

    /**
     * 用于涂色的颜色集合
     */
    public List<Integer> colorResIds = new ArrayList<>();

    /**
     * 颜色选择对应的选择框集合
     */
    public List<Integer> borderResIds = new ArrayList<>();

    @Override
    public int getBaseLayout() {
        return R.layout.activity_game_coloring_book;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Turns off the base activity's swipe-back option for this page.
        super.setSwipeBackEnable(false);

        // The list is cleared before filling so it holds exactly 22 entries even if initBaseView
        // runs again on the same instance.
        colorResIds.clear();
        colorResIds.add(R.mipmap.ic_color_1_coloring_book);
        colorResIds.add(R.mipmap.ic_color_2_coloring_book);
        colorResIds.add(R.mipmap.ic_color_3_coloring_book);
        colorResIds.add(R.mipmap.ic_color_4_coloring_book);
        colorResIds.add(R.mipmap.ic_color_5_coloring_book);
        colorResIds.add(R.mipmap.ic_color_6_coloring_book);
        colorResIds.add(R.mipmap.ic_color_7_coloring_book);
        colorResIds.add(R.mipmap.ic_color_8_coloring_book);
        colorResIds.add(R.mipmap.ic_color_9_coloring_book);
        colorResIds.add(R.mipmap.ic_color_10_coloring_book);
        colorResIds.add(R.mipmap.ic_color_11_coloring_book);
        colorResIds.add(R.mipmap.ic_color_12_coloring_book);
        colorResIds.add(R.mipmap.ic_color_13_coloring_book);
        colorResIds.add(R.mipmap.ic_color_14_coloring_book);
        colorResIds.add(R.mipmap.ic_color_15_coloring_book);
        colorResIds.add(R.mipmap.ic_color_16_coloring_book);
        colorResIds.add(R.mipmap.ic_color_17_coloring_book);
        colorResIds.add(R.mipmap.ic_color_18_coloring_book);
        colorResIds.add(R.mipmap.ic_color_19_coloring_book);
        colorResIds.add(R.mipmap.ic_color_20_coloring_book);
        colorResIds.add(R.mipmap.ic_color_21_coloring_book);
        colorResIds.add(R.mipmap.ic_color_22_coloring_book);

        // Filled in the same numbered order as colorResIds, one border per swatch. Both lists go
        // to ColoringAdapter together, so their order must stay matched.
        borderResIds.clear();
        borderResIds.add(R.drawable.border_color_1_coloring_book);
        borderResIds.add(R.drawable.border_color_2_coloring_book);
        borderResIds.add(R.drawable.border_color_3_coloring_book);
        borderResIds.add(R.drawable.border_color_4_coloring_book);
        borderResIds.add(R.drawable.border_color_5_coloring_book);
        borderResIds.add(R.drawable.border_color_6_coloring_book);
        borderResIds.add(R.drawable.border_color_7_coloring_book);
        borderResIds.add(R.drawable.border_color_8_coloring_book);
        borderResIds.add(R.drawable.border_color_9_coloring_book);
        borderResIds.add(R.drawable.border_color_10_coloring_book);
        borderResIds.add(R.drawable.border_color_11_coloring_book);
        borderResIds.add(R.drawable.border_color_12_coloring_book);
        borderResIds.add(R.drawable.border_color_13_coloring_book);
        borderResIds.add(R.drawable.border_color_14_coloring_book);
        borderResIds.add(R.drawable.border_color_15_coloring_book);
        borderResIds.add(R.drawable.border_color_16_coloring_book);
        borderResIds.add(R.drawable.border_color_17_coloring_book);
        borderResIds.add(R.drawable.border_color_18_coloring_book);
        borderResIds.add(R.drawable.border_color_19_coloring_book);
        borderResIds.add(R.drawable.border_color_20_coloring_book);
        borderResIds.add(R.drawable.border_color_21_coloring_book);
        borderResIds.add(R.drawable.border_color_22_coloring_book);

        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.iv_save);
        coloringImage = findViewById(R.id.iv_coloring_book);
        colorList = findViewById(R.id.rv_color);
        imageResetButton = findViewById(R.id.tv_img_reset);
        positionResetButton = findViewById(R.id.tv_position_reset);
        ViewUtils.addLightTouchScale(saveButton);
        ViewUtils.addLightTouchScale(imageResetButton);
        ViewUtils.addLightTouchScale(positionResetButton);

        bindClickListeners();

        // The id comes from TopicSelectActivity.openGame, and 0 is the fallback when the extra is
        // absent.
        int topicResId = getIntent().getIntExtra("topic", 0);
        coloringImage.setImageDrawable(getDrawable(topicResId));

        // Posted to the view's message queue, so the drawable is read after the current setup work
        // has run. restoreOriginalImage later sets this same drawable object back.
        coloringImage.post(this::rememberOriginalDrawable);

        // applyFillColor is the adapter's callback, so choosing a swatch ends in
        // ColorImageView.setFillColor with the int the adapter passes.
        ColoringAdapter adapter = new ColoringAdapter(this, colorResIds, borderResIds, this::applyFillColor);
        colorList.setAdapter(adapter);
    }

    /**
     * 点击事件绑定
     */
    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onBackPressedClick);
        saveButton.setOnClickListener(this::onSaveClick);
        imageResetButton.setOnClickListener(this::onResetClick);
        // resetTransform is used directly as the listener and keeps its own fast-click guard.
        positionResetButton.setOnClickListener(this::resetTransform);
    }

    /**
     * 返回按钮点击事件
     *
     * @param view 返回按钮
     */
    private void onBackPressedClick(View view) {
        if (ViewUtils.isFastClick()) return;
        // The back icon and the back key share this dialog, but only the icon applies the
        // fast-click guard.
        showRetainDialog();
    }

    /**
     * 点击返回键事件
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never closes the page by itself. Only
        // the dialog's exit or save choices call finish.
        showRetainDialog();
    }

    /**
     * 保存按钮点击事件
     *
     * @param view 保存按钮
     */
    private void onSaveClick(View view) {
        if (ViewUtils.isFastClick()) return;
        // The name is the current epoch time in milliseconds plus ".png", so a press at 12345 ms
        // gives "12345.png". Two saves in the same millisecond would get the same name.
        String name = System.currentTimeMillis() + ".png";
        requestSaveWithPermission(name);
    }

    /**
     * 对涂色进行重置操作
     *
     * @param view 重置按钮
     */
    private void onResetClick(View view) {
        if (ViewUtils.isFastClick()) return;
        showResetDialog();
    }

    /**
     * 记住原始图片状态
     */
    private void rememberOriginalDrawable() {
        // Stores the current drawable reference in ColorImageView.originalDrawable, which the
        // reset dialog reads back.
        coloringImage.originalDrawable = coloringImage.getDrawable();
    }

    /**
     * 给图片涂色
     *
     * @param color 涂色颜色
     */
    private void applyFillColor(int color) {
        coloringImage.setFillColor(color);
    }

    /**
     * 保存生成图片到相册
     */
    private void saveImage(String name) {
        // Runs as the permission callback, and the page closes right after saveBitmap returns.
        Bitmap bitmap = ViewCapture.toBitmap(coloringImage);
        ViewUtils.saveBitmap(bitmap, name, this);
        finish();
    }

    /**
     * 申请存储权限后保存图片
     */
    public final void requestSaveWithPermission(String name) {
        // With no requester stored by ColoringBookActivity.startActivity, pressing save does
        // nothing and the page stays open.
        if (ColoringBookActivity.permissionHelper != null){
            // Requests write and read external storage with the explanation text, and saveImage
            // runs as the granted callback. The key "apply_rw_rights_1" keeps this request apart
            // from the dialog path's "apply_rw_rights_2".
            ColoringBookActivity.permissionHelper.requestPermissions(this,
                    "apply_rw_rights_1",
                    "存储权限：用于读写设备上的照片。",
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    () -> saveImage(name));
        }
    }

    /**
     * 恢复图片的缩放和位置
     *
     * @param view 位置重置按钮
     */
    private void resetTransform(View view){
        if (ViewUtils.isFastClick()) return;

        // Scale 1 and translation 0 return the view to its laid-out size and place. The drawable,
        // and with it the applied colors, is left as is.
        coloringImage.setScaleX(1f);
        coloringImage.setScaleY(1f);
        coloringImage.setTranslationX(0f);
        coloringImage.setTranslationY(0f);
    }

    /**
     * 显示重置涂色的确认弹窗
     */
    public final void showResetDialog(){
        // Neither an outside touch nor the back key closes this dialog. It ends only through one
        // of its two buttons, and each button dismisses it.
        AnyLayer.with(this)
                .contentView(R.layout.dialog_reset_coloring_book)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(getResources().getColor(R.color.color_000000_50))
                .bindData(layer -> {
                    ImageView sureImage = layer.getView(R.id.iv_reset_sure);
                    ImageView denyImage = layer.getView(R.id.iv_reset_deny);
                    ViewUtils.addLightTouchScale(sureImage);
                    ViewUtils.addLightTouchScale(denyImage);
                })
                .onClickToDismiss(R.id.iv_reset_sure, (layer, v) -> restoreOriginalImage(layer, v))
                .onClickToDismiss(R.id.iv_reset_deny)
                .show();
    }

    /**
     * 恢复原始图片和状态
     * @param layer 弹窗
     * @param v 确认按钮
     */
    private void restoreOriginalImage(AnyLayer layer, View v) {
        // Sets back the drawable captured by rememberOriginalDrawable and also clears scale and
        // translation. The position reset, by contrast, keeps the current drawable.
        coloringImage.setImageDrawable(coloringImage.originalDrawable);
        coloringImage.setScaleX(1f);
        coloringImage.setScaleY(1f);
        coloringImage.setTranslationX(0f);
        coloringImage.setTranslationY(0f);
    }

    /**
     * 显示确认是否放弃当前作品的弹窗
     */
    public final void showRetainDialog(){
        // The sure button saves and then closes the page, deny closes the page without saving, and
        // continue only dismisses the dialog. As with the reset dialog, an outside touch or the
        // back key cannot cancel it.
        AnyLayer.with(this)
                .contentView(R.layout.dialog_retain_coloring_book)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(getResources().getColor(R.color.color_000000_50))
                .bindData(layer -> {
                    ImageView sureImage = layer.getView(R.id.iv_back_sure);
                    ImageView denyImage = layer.getView(R.id.iv_back_deny);
                    ImageView continueImage = layer.getView(R.id.iv_back_continue);
                    ViewUtils.addLightTouchScale(sureImage);
                    ViewUtils.addLightTouchScale(denyImage);
                    ViewUtils.addLightTouchScale(continueImage);
                })
                .onClickToDismiss(R.id.iv_back_sure, (layer, v) -> onSaveConfirmed(layer, v))
                .onClickToDismiss(R.id.iv_back_deny, (layer, v) -> onExitConfirmed(layer, v))
                .onClickToDismiss(R.id.iv_back_continue)
                .show();
    }

    /**
     * 在弹窗中点击保存按钮事件
     * @param layer 弹窗
     * @param v 保存按钮
     */
    private void onSaveConfirmed(AnyLayer layer, View v) {
        // Uses the same timestamp naming as onSaveClick but goes through requestStorageForSave.
        String name = System.currentTimeMillis() + ".png";
        requestStorageForSave(name);
    }

    /**
     * 在弹窗中点击退出按钮事件
     * @param layer 弹窗
     * @param v 退出按钮
     */
    private void onExitConfirmed(AnyLayer layer, View v) {
        finish();
    }

    /**
     * 申请存储权限
     */
    public final void requestStorageForSave(String name) {
        // Uses the same null guard as requestSaveWithPermission. Without a requester, choosing
        // save in the dialog only dismisses it and leaves the page open.
        if (ColoringBookActivity.permissionHelper != null){
            ColoringBookActivity.permissionHelper.requestPermissions(this,
                    "apply_rw_rights_2",
                    "存储权限：用于读写设备上的照片。",
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    () -> saveImageAfterPermission(name));
        }
    }

    /**
     * 申请到存储权限后保存图片
     */
    private void saveImageAfterPermission(String name) {
        // Follows the same steps as saveImage: capture the view, save it under the given name,
        // then finish.
        Bitmap bitmap = ViewCapture.toBitmap(coloringImage);
        ViewUtils.saveBitmap(bitmap, name, this);
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
