/*
 * Lists topic images in a RecyclerView and hands the tapped topic's drawable id to TopicCallback.
 * Each row loads its image with Glide and gets the touch-scale effect from ViewUtils when its
 * holder is created. A click goes on to the listener only when the top activity is not a
 * GameActivity.
 */
package coloring.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldator.coloring_book.GameActivity;
import com.raldator.coloring_book.R;

import coloring.base.lib.util.AppContext;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    /**
     * Replaced by the list given to the constructor; each position indexes this list for both the
     * image and the callback.
     */
    public List<Integer> topicIds = new ArrayList<>();
    public Context context;
    public TopicCallback listener;

    public interface TopicCallback {
        void onTopicSelected(@DrawableRes int topicId);
    }

    public TopicAdapter(Context context, List<Integer> topicIds, TopicCallback listener) {
        this.context = context;
        this.topicIds = topicIds;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        Glide.with(context).load(topicIds.get(position)).into(holder.imageView);
        // The click goes on the container, the same view that carries the touch-scale listener;
        // that listener returns false, so clicks still arrive.
        holder.container.setOnClickListener(v -> {
            onTopicClick(position, v);
        });
    }

    @Override
    public int getItemCount() {
        return topicIds.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_coloring_book, parent, false);
        return new TopicViewHolder(view);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ImageView imageView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_topic);
            imageView = itemView.findViewById(R.id.iv_topic);
            // Runs once per holder, so recycled rows keep their touch listener.
            ViewUtils.addTouchScale(container);
        }
    }

    /**
     * Clicks are dropped while AppContext.getTopActivity() returns a GameActivity instance.
     */
    private void onTopicClick(int position, View view) {
        if (AppContext.getTopActivity() instanceof GameActivity) {
            return;
        }
        // Passes the drawable id itself, not the position.
        listener.onTopicSelected(topicIds.get(position));
    }
}
