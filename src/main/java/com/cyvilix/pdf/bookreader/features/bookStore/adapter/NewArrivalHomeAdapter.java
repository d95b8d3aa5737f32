/*
 * Shows the new-arrival books in the same row layout that the trending row uses, but reads the
 * snake_case getters of SubCatListBook instead of HomeBook. The owner sets a listener with
 * setOnItemClickListener and gets the tapped index, which it maps back to its own list. Taps
 * before a listener is set are ignored.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.databinding.RowTrendHomeBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBook;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.OnClick;

import java.util.List;

/** The new-arrivals row of the store's home. */
public class NewArrivalHomeAdapter extends RecyclerView.Adapter<NewArrivalHomeAdapter.ViewHolder> {

    private final Activity activity;
    private final List<SubCatListBook> list;
    /**
     * Null until set. It is read at tap time, so taps before a listener is set do nothing.
     */
    private OnClick onClick;

    public NewArrivalHomeAdapter(Activity activity, List<SubCatListBook> list) {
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
        SubCatListBook book = list.get(position);
        holder.row.tvHomeBookName.setText(book.getPost_title());
        holder.row.tvHomeByAuthor.setText(book.getPost_author());
        // The average rating is shown exactly as the server's string, with no formatting.
        holder.row.tvHomeBookStar.setText(book.getRate_avg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    // The index at bind time, which is valid as an index into the same list this
                    // adapter displays.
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
