/*
 * Builds a book list screen whose title and fetch call come from a subclass, while this base owns
 * the layout, the list/grid switch and the one network load. onCreate wires the toolbar and the
 * two view toggles, installs an empty list adapter, then calls loadBooks. The response callback
 * later refills the shared books list in place and tells whichever adapter is current to redraw.
 * Because every adapter gets the same list object, switching the layout after the load keeps the
 * books without fetching again.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.databinding.ActivityBookListSubCatBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.adapter.BookListAdapter;
import com.cyvilix.pdf.bookreader.features.bookStore.api.API;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiClient;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiInterface;
import com.cyvilix.pdf.bookreader.features.bookStore.search.SearchBookActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBook;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBookRP;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.Method;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen listing the books one store request returns, as a list or a grid. A tapped book opens
 * its details.
 */
public abstract class BookListBaseActivity extends AppCompatActivity {

    private ActivityBookListSubCatBinding binding;
    private Method method;
    /**
     * The one list every adapter from showBooks receives. It is only changed in place, by clearing
     * and refilling, so a newly created adapter still sees the current books.
     */
    private final List<SubCatListBook> books = new ArrayList<>();

    /** The toolbar title. */
    protected abstract int title();

    /** The call that fetches this screen's books. */
    protected abstract Call<SubCatListBookRP> request(ApiInterface apiService, String data);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookListSubCatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        method = new Method(this);

        binding.toolbarMain.tvToolbarTitle.setText(title());
        binding.toolbarMain.imageFilter.setVisibility(View.GONE);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());
        binding.toolbarMain.ivSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchBookActivity.class)));
        binding.ivViewList.setOnClickListener(v -> showBooks(false));
        binding.ivViewGrid.setOnClickListener(v -> showBooks(true));
        // An adapter must exist before loadBooks runs, because onResponse calls
        // notifyDataSetChanged on getAdapter() without a null check.
        showBooks(false);
        loadBooks();
    }

    /**
     * Replaces the layout manager and the adapter together, so the item layout always matches the
     * mode; grid mode uses three columns. A fresh adapter over the same books list is what lets
     * the toggle work without reloading.
     */
    private void showBooks(boolean grid) {
        binding.rvBookList.setLayoutManager(grid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        binding.rvBookList.setAdapter(new BookListAdapter(this, books, grid));
    }

    /**
     * Sends one request and shows its result, with no retry. Offline, it only hides the shimmer
     * and alerts, so any list already shown stays.
     */
    private void loadBooks() {
        binding.llNoData.clNoDataFound.setVisibility(View.GONE);
        if (!method.isNetworkAvailable()) {
            binding.shimmerView.setVisibility(View.GONE);
            method.alertBox(getString(R.string.store_no_internet));
            return;
        }
        binding.shimmerView.setVisibility(View.VISIBLE);
        // The request body starts from the fields Gson finds on a new API object, adds user_id,
        // and the JSON text is passed through API.toBase64 before it becomes the subclass
        // request's only argument.
        JsonObject object = new Gson().toJsonTree(new API(this)).getAsJsonObject();
        object.addProperty("user_id", method.getUserId());
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        request(apiService, API.toBase64(object.toString())).enqueue(new Callback<SubCatListBookRP>() {
            @Override
            public void onResponse(@NonNull Call<SubCatListBookRP> call, @NonNull Response<SubCatListBookRP> response) {
                binding.shimmerView.setVisibility(View.GONE);
                SubCatListBookRP resp = response.body();
                // Only a body whose success is the string "1" and whose book list is non-null
                // counts. Anything else, including an HTTP error whose body is null, takes the
                // alert branch and leaves the old list on screen.
                if (resp != null && "1".equals(resp.getSuccess()) && resp.getSubCatListBooks() != null) {
                    // Clear then addAll keeps the same list object, which the installed adapter
                    // still holds.
                    books.clear();
                    books.addAll(resp.getSubCatListBooks());
                    binding.rvBookList.getAdapter().notifyDataSetChanged();
                    // A successful but empty list shows the no-data panel instead of an alert.
                    binding.llNoData.clNoDataFound.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    method.alertBox(getString(R.string.failed_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubCatListBookRP> call, @NonNull Throwable th) {
                Log.e("fail", th.toString());
                binding.shimmerView.setVisibility(View.GONE);
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }
}
