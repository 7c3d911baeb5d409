/*
 * Rebuilds the shared CallerData.contacts list from parallel name, avatar and big-avatar arrays.
 * It shows that list through a CallerAdapter in a RecyclerView and loads a banner into v_banner.
 * The static startActivity opens this page and passes key along as the "security" extra. The
 * contact page later reads the same list by position.
 */
package com.raldator.module_wechat_caller.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import wechat.caller.CallerAdapter;
import wechat.caller.CallerContact;
import wechat.caller.CallerData;

/**
 * 模拟来电的联系人列表
 */
public class WeChatCallerMainActivity extends BFYBaseActivity {

    public RecyclerView peopleList;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_wechat_caller_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Refilled from the three parallel arrays each time, so reopening the page adds no
        // duplicates.
        CallerData.contacts.clear();
        // The loop length comes from names, so avatarResIds and bigAvatarResIds need at least as
        // many entries or the indexing throws.
        for (int i = 0; i < CallerData.names.length; i++) {
            CallerContact contact = new CallerContact();
            contact.avatarRes = CallerData.avatarResIds[i];
            contact.bigAvatarRes = CallerData.bigAvatarResIds[i];
            contact.name = CallerData.names[i];
            CallerData.contacts.add(contact);
        }
        peopleList = findViewById(R.id.rv_people);
        peopleList.setAdapter(new CallerAdapter(this, CallerData.contacts));
        CallerData.loadBannerAd(this, findViewById(R.id.v_banner));
    }

    public static void startActivity(Activity activity, String key) {
        activity.startActivity(new Intent(activity, WeChatCallerMainActivity.class).putExtra("security", key));
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
