/*
 * Shows one entry of the shared CallerData.contacts list, chosen by the "position" intent extra
 * (default 0), by setting its big avatar and its name.
 */
package com.raldator.module_wechat_caller.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import wechat.caller.CallerContact;
import wechat.caller.CallerData;

/**
 * 来电页面：显示所选联系人的大头像和名字
 */
public class WeChatActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_wechat;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // The list is filled by the contact list page; an empty list or an out-of-range position
        // makes get throw.
        CallerContact contact = CallerData.contacts.get(getIntent().getIntExtra("position", 0));
        ImageView avatarView = findViewById(R.id.iv_big_avatar);
        TextView nameView = findViewById(R.id.tv_name);
        avatarView.setImageResource(contact.bigAvatarRes);
        nameView.setText(contact.name);
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
