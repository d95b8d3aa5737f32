/*
 * Builds the home screen's section rows. The constructor keeps only sections that have books, and
 * each bound row gets its own TrendingHomeAdapter over that section's books inside a horizontal
 * RecyclerView. A tap in the inner row is turned back into a HomeBook through the captured books
 * list, and the details screen is opened with its post_id. Positions here index the filtered copy,
 * not the sections list the caller passed in.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.pdf.bookreader.databinding.RowHomeSectionBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.response.HomeBook;
import com.cyvilix.pdf.bookreader.features.bookStore.response.HomeSection;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.OnClick;
import com.cyvilix.pdf.bookreader.features.bookStore.view.bookDetails.BookDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The titled sections of the store's home, each a horizontal row of its books. Sections without
 * books are left out. A tapped book opens its details.
 */
public class HomeSectionAdapter extends RecyclerView.Adapter<HomeSectionAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * The adapter's own filtered copy. For example, sections [A with 3 books, B with null, C with
     * 0] give list [A], so position 0 here is A.
     */
    private final List<HomeSection> list = new ArrayList<>();

    public HomeSectionAdapter(Activity activity, List<HomeSection> sections) {
        this.activity = activity;
        for (HomeSection section : sections) {
            // The null check comes first, so a section whose books field is missing is dropped
            // instead of throwing.
            if (section.getBooks() != null && section.getBooks().size() != 0) {
                list.add(section);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowHomeSectionBinding row = RowHomeSectionBinding.inflate(activity.getLayoutInflater(), parent, false);
        // Set once per created row. Later binds only swap the inner adapter, which keeps the
        // horizontal layout.
        row.rvHomeBook.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Hidden on every row; nothing in this adapter ever shows it.
        row.ivHomeMore.setVisibility(View.GONE);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<HomeBook> books = list.get(position).getBooks();
        holder.row.tvHomeTitle.setText(list.get(position).getTitle());
        // A new inner adapter on every bind, so a recycled row never keeps the books of the
        // section it showed before.
        TrendingHomeAdapter booksAdapter = new TrendingHomeAdapter(activity, books);
        booksAdapter.setOnItemClickListener(new OnClick() {
            @Override
            public void position(int position) {
                Intent detail = new Intent(activity, BookDetailsActivity.class);
                detail.putExtra("BOOK_ID", books.get(position).getPostId());
                activity.startActivity(detail);
            }
        });
        holder.row.rvHomeBook.setAdapter(booksAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowHomeSectionBinding row;

        ViewHolder(RowHomeSectionBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
