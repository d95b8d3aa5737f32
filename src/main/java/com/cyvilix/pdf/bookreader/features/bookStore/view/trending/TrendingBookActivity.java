/*
 * Supplies the base list screen with its title and with getTrendingBook as the fetch call;
 * loading, display and the list/grid switch are all handled by BookListBaseActivity.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.view.trending;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiInterface;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBookRP;
import com.cyvilix.pdf.bookreader.features.bookStore.view.BookListBaseActivity;

import retrofit2.Call;

/** All trending books of the store. */
public class TrendingBookActivity extends BookListBaseActivity {

    @Override
    protected int title() {
        return R.string.store_trending_books;
    }

    @Override
    protected Call<SubCatListBookRP> request(ApiInterface apiService, String data) {
        return apiService.getTrendingBook(data);
    }
}
