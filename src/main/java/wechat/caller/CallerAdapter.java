/*
 * Shows CallerContact rows with an avatar and a name, and opens WeChatActivity when a row's call
 * area is tapped, passing the row index as the "position" extra. CallerData.isFastClick drops
 * repeat taps within 500 ms, and its timestamp is static and shared across the app.
 */
package wechat.caller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.module_wechat_caller.ui.R;
import com.raldator.module_wechat_caller.ui.WeChatActivity;

import java.util.ArrayList;
import java.util.List;

public class CallerAdapter extends RecyclerView.Adapter<CallerAdapter.CallerViewHolder> {
    public Context context;
    /**
     * Replaced by the constructor's list; getItemCount and each bind read it directly, so changes
     * to it need a notify call before they show.
     */
    public List<CallerContact> contacts = new ArrayList<>();

    public CallerAdapter(Context context, List<CallerContact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public void onBindViewHolder(@NonNull CallerViewHolder holder, int position) {
        CallerContact callerContact = contacts.get(position);
        holder.avatarView.setImageResource(callerContact.avatarRes);
        holder.nameView.setText(callerContact.name);
        holder.callButton.setOnClickListener(v -> onCallClick(position, v));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public CallerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's; attachToRoot is
        // false because RecyclerView attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wechat_caller_people, parent, false);
        return new CallerViewHolder(view);
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    public class CallerViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public RelativeLayout callButton;

        public CallerViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            callButton = itemView.findViewById(R.id.rtl_call);
        }
    }

    public final void onCallClick(int position, View view) {
        if (CallerData.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, WeChatActivity.class).putExtra("position", position));
    }
}
