/*
 * Drives a RecyclerView palette: row i loads imageIds[i] through Glide, shows colors[i] as a
 * border drawable and, when tapped, reports one fixed color to ColorCallback. imageIds, colors and
 * selectedFlags are read by the same index, and getItemCount follows imageIds. A tap runs
 * selectColor, which sets that row's flag and calls notifyDataSetChanged. The rebind then shows
 * the flagged row's border and wipes every flag, so the highlight lives on in the view state
 * rather than in the flags. Only rows 0 to 21 have a color.
 */
package coloring.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldator.coloring_book.R;

import java.util.ArrayList;
import java.util.List;

public class ColoringAdapter extends RecyclerView.Adapter<ColoringAdapter.ColoringViewHolder> {

    public Context context;
    public List<Integer> colors;
    public List<Integer> imageIds;
    public ColorCallback listener;
    /**
     * One flag per row, true only between a tap and the next bind of that row.
     */
    public List<Boolean> selectedFlags = new ArrayList<>();
    /**
     * selectedFlags gets one false per image id, so it matches imageIds in length. colors holds
     * the border of each swatch, so it needs one entry per image id: row i shows border i. An
     * empty imageIds gives an empty palette.
     */
    public ColoringAdapter(Context context, List<Integer> imageIds, List<Integer> colors, ColorCallback listener) {
        this.context = context;
        this.imageIds = imageIds;
        this.colors = colors;
        this.listener = listener;
        for (int k = 0; k < imageIds.size(); k++) {
            selectedFlags.add(false);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ColoringViewHolder holder, int position) {
        // Glide loads the id as a resource into the recycled ImageView, replacing any earlier
        // request made for that view.
        Glide.with(context).load(imageIds.get(position)).into(holder.colorView);
        holder.borderView.setImageResource(colors.get(position));
        // Only the tapped row reads true, so after notifyDataSetChanged its border turns visible
        // and every other row's border turns invisible. Binding that row again later, as on
        // scroll, hides the border, because the flags were already reset.
        if (selectedFlags.get(position)){
            holder.borderView.setVisibility(View.VISIBLE);
            // the selection is shown once, then every flag is reset
            selectedFlags.clear();
            for (int k = 0; k < imageIds.size(); k++) {
                selectedFlags.add(false);
            }
        }else {
            holder.borderView.setVisibility(View.INVISIBLE);
        }
        // The lambda captures the bind-time position, so selectColor gets the index this holder
        // was last bound to.
        holder.colorView.setOnClickListener(v -> {
            selectColor(position, v);
        });
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    @NonNull
    @Override
    public ColoringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color_coloring_book, parent, false);
        return new ColoringViewHolder(view);
    }

    public static class ColoringViewHolder extends RecyclerView.ViewHolder {
        public final ImageView colorView, borderView;

        public ColoringViewHolder(@NonNull View itemView) {
            super(itemView);
            borderView = itemView.findViewById(R.id.iv_border);
            colorView = itemView.findViewById(R.id.iv_color);
        }
    }

    /**
     * Maps a row index to one of 22 color resources, reports it, then flags the row for
     * highlighting. Example: tapping row 2 passes the value of color_3_coloring_book to
     * onColorSelected, sets selectedFlags[2] to true and rebinds all rows.
     */
    private void selectColor(int position, View view) {
        // A row already flagged but not yet rebound ignores a second tap, so the callback fires
        // once per pending highlight.
        if (selectedFlags.get(position)) {
            return;
        }
        switch (position) {
            case 0:
                // Resources.getColor(int) resolves the value without a theme and gives an ARGB
                // int, not a resource id.
                listener.onColorSelected(context.getResources().getColor(R.color.color_1_coloring_book));
                break;
            case 1:
                listener.onColorSelected(context.getResources().getColor(R.color.color_2_coloring_book));
                break;
            case 2:
                listener.onColorSelected(context.getResources().getColor(R.color.color_3_coloring_book));
                break;
            case 3:
                listener.onColorSelected(context.getResources().getColor(R.color.color_4_coloring_book));
                break;
            case 4:
                listener.onColorSelected(context.getResources().getColor(R.color.color_5_coloring_book));
                break;
            case 5:
                listener.onColorSelected(context.getResources().getColor(R.color.color_6_coloring_book));
                break;
            case 6:
                listener.onColorSelected(context.getResources().getColor(R.color.color_7_coloring_book));
                break;
            case 7:
                listener.onColorSelected(context.getResources().getColor(R.color.color_8_coloring_book));
                break;
            case 8:
                listener.onColorSelected(context.getResources().getColor(R.color.color_9_coloring_book));
                break;
            case 9:
                listener.onColorSelected(context.getResources().getColor(R.color.color_10_coloring_book));
                break;
            case 10:
                listener.onColorSelected(context.getResources().getColor(R.color.color_11_coloring_book));
                break;
            case 11:
                listener.onColorSelected(context.getResources().getColor(R.color.color_12_coloring_book));
                break;
            case 12:
                listener.onColorSelected(context.getResources().getColor(R.color.color_13_coloring_book));
                break;
            case 13:
                listener.onColorSelected(context.getResources().getColor(R.color.color_14_coloring_book));
                break;
            case 14:
                listener.onColorSelected(context.getResources().getColor(R.color.color_15_coloring_book));
                break;
            case 15:
                listener.onColorSelected(context.getResources().getColor(R.color.color_16_coloring_book));
                break;
            case 16:
                listener.onColorSelected(context.getResources().getColor(R.color.color_17_coloring_book));
                break;
            case 17:
                listener.onColorSelected(context.getResources().getColor(R.color.color_18_coloring_book));
                break;
            case 18:
                listener.onColorSelected(context.getResources().getColor(R.color.color_19_coloring_book));
                break;
            case 19:
                listener.onColorSelected(context.getResources().getColor(R.color.color_20_coloring_book));
                break;
            case 20:
                listener.onColorSelected(context.getResources().getColor(R.color.color_21_coloring_book));
                break;
            case 21:
                listener.onColorSelected(context.getResources().getColor(R.color.color_22_coloring_book));
                break;
            default:
                // Only rows 0 to 21 have a color, so a tap on any higher row ends here with an
                // exception.
                throw new IllegalStateException("Unexpected value: " + position);
        }
        selectedFlags.set(position, true);
        // The rebind is what applies the flag, since onBindViewHolder reads it, so the flag must
        // be set before this call.
        notifyDataSetChanged();
    }

    /**
     * Receives the resolved color int, not its resource id.
     */
    public interface ColorCallback {
        void onColorSelected(int color);
    }
}
