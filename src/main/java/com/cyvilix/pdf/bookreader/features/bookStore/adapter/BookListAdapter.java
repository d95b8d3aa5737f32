/*
 * Shows a list of SubCatListBook entries either as list rows or as grid cells, chosen once by the
 * grid flag passed to the constructor. onCreateViewHolder inflates the matching binding and copies
 * its four text fields into a ViewHolder. The grid cell has no view-count field, so that slot is
 * null there, and onBindViewHolder skips it. Each bind also sets a tap handler that opens the
 * details screen for that book's post_id.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.databinding.RowBookGridBinding;
import com.cyvilix.pdf.bookreader.databinding.RowBookListBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBook;
import com.cyvilix.pdf.bookreader.features.bookStore.view.bookDetails.BookDetailsActivity;

import java.util.List;

/**
 * Books of a list screen (trending, new arrivals, search), as list rows or as grid cells. A tapped
 * book opens its details.
 */
public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {

    private final Activity activity;
    private final List<SubCatListBook> list;
    /**
     * Read only in onCreateViewHolder, so it is fixed for the adapter's life. Switching between
     * list and grid takes a new adapter, as SearchBookActivity.showBooks does.
     */
    private final boolean grid;

    public BookListAdapter(Activity activity, List<SubCatListBook> list, boolean grid) {
        this.activity = activity;
        // The caller's list is kept by reference. Whatever the caller adds or clears shows up
        // after it calls notifyDataSetChanged, and SearchBookActivity relies on this.
        this.list = list;
        this.grid = grid;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (grid) {
            RowBookGridBinding row = RowBookGridBinding.inflate(activity.getLayoutInflater(), parent, false);
            // The grid cell has no view-count field, so views is null for every grid holder.
            return new ViewHolder(row.getRoot(), row.tvBookName, row.tvByAuthor, row.tvBookStar, null);
        }
        RowBookListBinding row = RowBookListBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder(row.getRoot(), row.tvBookName, row.tvByAuthor, row.tvBookStar, row.tvBookView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubCatListBook book = list.get(position);
        holder.name.setText(book.getPost_title());
        holder.author.setText(book.getPost_author());
        holder.star.setText(book.getRate_avg());
        // Null only for grid holders; list rows always have the field.
        if (holder.views != null) {
            holder.views.setText(book.getPost_views());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detail = new Intent(activity, BookDetailsActivity.class);
                // The book is the one captured at this bind, so a recycled row opens the book it
                // now shows. The details screen reads the id under the key "BOOK_ID".
                detail.putExtra("BOOK_ID", book.getPost_id());
                activity.startActivity(detail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * views is null when the holder came from the grid layout.
         */
        final TextView name, author, star, views;

        ViewHolder(View root, TextView name, TextView author, TextView star, TextView views) {
            super(root);
            this.name = name;
            this.author = author;
            this.star = star;
            this.views = views;
        }
    }
}
