// Stand-in page shared by the maker's modules that no registry serves (hot words, video clean, WiFi
// detail): a plain page that names its module and shows one line of state.
package shared.modules;

import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;

public abstract class ModulePageActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_module_page;
    }

    public void showState(String title, String state) {
        ((TextView) findViewById(R.id.tv_module_title)).setText(title);
        ((TextView) findViewById(R.id.tv_module_state)).setText(state);
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {
    }
}
