// Stand-in for the AnyLayer dialog library, which no registry here serves: the members the app calls,
// showing the content layout over the activity on a coloured background.
package per.goweii.anylayer;

import android.app.Activity;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Builder calls only store settings; show() then inflates the content centred in a full-screen
 * frame of the background colour, laid over the activity's content view. It wires background taps,
 * the back key and each registered dismiss click to dismiss(), runs the data binder, then takes
 * focus so that key events reach the frame. getView works only once show() has built the frame.
 */
public class AnyLayer {

    public interface DataBinder {
        void bind(AnyLayer layer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer layer, View view);
    }

    private final Activity activity;
    private int contentLayoutId;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private int backgroundColor;
    private DataBinder dataBinder;
    private final SparseArray<OnLayerClickListener> dismissClicks = new SparseArray<>();
    private FrameLayout container;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Activity activity) {
        return new AnyLayer(activity);
    }

    public AnyLayer contentView(int layoutId) {
        contentLayoutId = layoutId;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public AnyLayer bindData(DataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public AnyLayer onClickToDismiss(int viewId, OnLayerClickListener listener) {
        dismissClicks.put(viewId, listener);
        return this;
    }

    public AnyLayer onClickToDismiss(int viewId) {
        return onClickToDismiss(viewId, null);
    }

    public <V extends View> V getView(int viewId) {
        return container.findViewById(viewId);
    }

    public void show() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        container = new FrameLayout(activity);
        container.setBackgroundColor(backgroundColor);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
        container.addView(LayoutInflater.from(activity).inflate(contentLayoutId, container, false), params);
        // Taps that reach the background are outside the content.
        container.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) dismiss();
        });
        // The layer takes the back key while it is shown, so the page below never sees it.
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) dismiss();
            return true;
        });
        for (int i = 0; i < dismissClicks.size(); i++) {
            OnLayerClickListener listener = dismissClicks.valueAt(i);
            getView(dismissClicks.keyAt(i)).setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onClick(this, v);
            });
        }
        if (dataBinder != null) dataBinder.bind(this);
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.requestFocus();
    }

    public void dismiss() {
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
