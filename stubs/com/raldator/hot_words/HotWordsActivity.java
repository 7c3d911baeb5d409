// Stand-in for the maker's hot words module, which no registry serves: a plain page named for it.
package com.raldator.hot_words;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import shared.modules.ModulePageActivity;

public class HotWordsActivity extends ModulePageActivity {

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        showState("热词", "");
    }

    public static void startActivity(Activity activity, String key) {
        activity.startActivity(new Intent(activity, HotWordsActivity.class).putExtra("security", key));
    }
}
