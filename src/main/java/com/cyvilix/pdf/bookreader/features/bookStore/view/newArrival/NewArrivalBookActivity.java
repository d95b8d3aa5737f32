/*
 * Supplies the base list screen with its title and with getBookLatestData as the fetch call;
 * loading, display and the list/grid switch are all handled by BookListBaseActivity.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.view.newArrival;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiInterface;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBookRP;
import com.cyvilix.pdf.bookreader.features.bookStore.view.BookListBaseActivity;

import retrofit2.Call;

/** All books of the store, newest first. */
public class NewArrivalBookActivity extends BookListBaseActivity {

    @Override
    protected int title() {
        return R.string.store_new_arrivals;
    }

    @Override
    protected Call<SubCatListBookRP> request(ApiInterface apiService, String data) {
        return apiService.getBookLatestData(data);
    }
}
