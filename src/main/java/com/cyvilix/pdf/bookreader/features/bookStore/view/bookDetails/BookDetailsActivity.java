/*
 * Loads and shows one store book's details. onCreate reads the intent extras, sets up the toolbar,
 * both back buttons and pull-to-refresh, then calls loadDetail. That method posts a request
 * carrying user_id and book_id and, on success, show fills the views and reveals the content. The
 * shimmer and the content panel swap while a request runs, and the related-books section stays
 * hidden throughout.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.view.bookDetails;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.databinding.ActivityBookDetailBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.api.API;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiClient;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiInterface;
import com.cyvilix.pdf.bookreader.features.bookStore.response.BookDetail;
import com.cyvilix.pdf.bookreader.features.bookStore.response.BookDetailRP;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details of the store book named by the extra BOOK_ID. Opened from continue-reading (LAST_POS
 * "continuePos"), it also shows the page PAGE_NUM to continue from.
 */
public class BookDetailsActivity extends AppCompatActivity {

    private ActivityBookDetailBinding binding;
    private Method method;
    private String bookId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        method = new Method(this);
        // Read once here and reused by every refresh.
        bookId = getIntent().getStringExtra("BOOK_ID");

        binding.toolbarMain.tvToolbarTitle.setText(R.string.store_book_details);
        binding.toolbarMain.ivSearch.setVisibility(View.GONE);
        binding.toolbarMain.imageFilter.setVisibility(View.GONE);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rlRelatedSection.setVisibility(View.GONE);
        // Only the exact LAST_POS value "continuePos" changes the read button's text, formatting
        // the continue-page string with PAGE_NUM as it came in the intent.
        if ("continuePos".equals(getIntent().getStringExtra("LAST_POS"))) {
            binding.tvReadBook.setText(getString(R.string.store_continue_page, getIntent().getStringExtra("PAGE_NUM")));
        }
        // The spinner is stopped as soon as the request is queued, not when it answers; the
        // shimmer shows the wait instead.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadDetail();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        loadDetail();
    }

    /**
     * Offline, only the alert shows; the shimmer and content keep their state, so an earlier
     * result stays visible when a refresh finds no network.
     */
    private void loadDetail() {
        binding.llNoData.clNoDataFound.setVisibility(View.GONE);
        if (!method.isNetworkAvailable()) {
            method.alertBox(getString(R.string.store_no_internet));
            return;
        }
        // Content is hidden for the whole request and only a successful response shows it again,
        // so a failure leaves neither content nor shimmer on screen.
        binding.shimmer.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
        JsonObject object = new Gson().toJsonTree(new API(this)).getAsJsonObject();
        object.addProperty("user_id", method.getUserId());
        object.addProperty("book_id", bookId);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getBookDetail(API.toBase64(object.toString())).enqueue(new Callback<BookDetailRP>() {
            @Override
            public void onResponse(@NonNull Call<BookDetailRP> call, @NonNull Response<BookDetailRP> response) {
                binding.shimmer.setVisibility(View.GONE);
                BookDetailRP resp = response.body();
                // Three outcomes: no body (an HTTP error or an unreadable reply) alerts; success
                // "1" with a detail shows it; any other body is treated as no book found and shows
                // the no-data panel.
                if (resp == null) {
                    method.alertBox(getString(R.string.failed_try_again));
                } else if ("1".equals(resp.getSuccess()) && resp.getBookDetail() != null) {
                    show(resp.getBookDetail());
                } else {
                    binding.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BookDetailRP> call, @NonNull Throwable th) {
                Log.e("fail", th.toString());
                binding.shimmer.setVisibility(View.GONE);
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }

    /**
     * Fills the text views from the detail, then makes the content panel visible; it is reached
     * only from a successful response.
     */
    private void show(BookDetail book) {
        binding.tvBookName.setText(book.getPostTitle());
        binding.tvByAuthor.setText(book.getPostAuthor());
        binding.tvBookView.setText(book.getPostViews());
        binding.tvRateAvg.setText(book.getRateAvg());
        binding.tvRateTotalReviews.setText(book.getTotalRate());
        // The description is rendered as HTML in the WebView rather than shown as plain text.
        binding.wvBookDesc.loadData(book.getPostDescription(), "text/html", "UTF-8");
        binding.content.setVisibility(View.VISIBLE);
    }
}
