/*
 * Shows the user's started books as a row of titles. The screen that owns the adapter registers a
 * listener through setOnItemClickListener. A tap reports the row's index to that listener, and the
 * owner maps the index back to its own list. Until a listener is set, taps do nothing.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.databinding.RowContinueHomeBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.response.HomeBook;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.OnClick;

import java.util.List;

/** The continue-reading row of the store's home: the user's started books. */
public class ContinueHomeAdapter extends RecyclerView.Adapter<ContinueHomeAdapter.ViewHolder> {

    private final Activity activity;
    private final List<HomeBook> list;
    /**
     * Null until setOnItemClickListener is called. It is read at tap time, so a listener set after
     * binding still receives taps.
     */
    private OnClick onClick;

    public ContinueHomeAdapter(Activity activity, List<HomeBook> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowContinueHomeBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the title is shown. page_num and the other fields of HomeBook are not used here.
        holder.row.tvHomeConTitle.setText(list.get(position).getPostTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    // The index captured at bind time, which is valid as an index into the same
                    // list as long as the list is not changed without a rebind.
                    onClick.position(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowContinueHomeBinding row;

        ViewHolder(RowContinueHomeBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
