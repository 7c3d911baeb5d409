// Stand-in for the maker's settings module, which no registry serves: shows the app's icon and name
// on the given colour and keeps the app's settings handler.
package com.raldator.settings.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.app.core.main.AppSettingsHandler;

public class SettingsView extends LinearLayout {

    public final ImageView iconView;
    public final TextView nameView;
    public AppSettingsHandler handler;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        iconView = new ImageView(context);
        nameView = new TextView(context);
        nameView.setTextColor(Color.BLACK);
        nameView.setTextSize(18);
        addView(iconView);
        addView(nameView);
    }

    public void init(String appId, int iconRes, int colorRes, String appName, AppSettingsHandler handler) {
        setBackgroundColor(getResources().getColor(colorRes));
        iconView.setImageResource(iconRes);
        nameView.setText(appName);
        this.handler = handler;
    }
}
