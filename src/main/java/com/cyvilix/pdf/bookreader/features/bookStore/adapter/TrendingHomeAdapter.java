/*
 * Shows a row of HomeBook entries with title, author and average rating. It serves both the
 * trending row and, through HomeSectionAdapter, every home section's row. The owner registers a
 * listener with setOnItemClickListener and receives the tapped index, which it maps back to its
 * own list. Taps before a listener is set are ignored.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.databinding.RowTrendHomeBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.response.HomeBook;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.OnClick;

import java.util.List;

/** A horizontal row of books on the store's home: the trending books, or a section's books. */
public class TrendingHomeAdapter extends RecyclerView.Adapter<TrendingHomeAdapter.ViewHolder> {

    private final Activity activity;
    private final List<HomeBook> list;
    /**
     * Null until set. It is read at tap time, so taps before a listener is set do nothing.
     */
    private OnClick onClick;

    public TrendingHomeAdapter(Activity activity, List<HomeBook> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowTrendHomeBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeBook book = list.get(position);
        holder.row.tvHomeBookName.setText(book.getPostTitle());
        holder.row.tvHomeByAuthor.setText(book.getPostAuthor());
        // The average rating is shown exactly as the server's string, with no formatting.
        holder.row.tvHomeBookStar.setText(book.getRateAvg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    // The index at bind time. HomeSectionAdapter uses it to index the same books
                    // list it passed in.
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
        final RowTrendHomeBinding row;

        ViewHolder(RowTrendHomeBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
