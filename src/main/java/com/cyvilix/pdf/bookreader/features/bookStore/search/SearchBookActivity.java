/*
 * Runs the store search screen. The typed text, sent with the keyboard's search action, is posted
 * as Base64 JSON to getSearchBook. The results replace the contents of the shared books list, and
 * the current adapter is notified. The list and grid buttons swap the layout manager and adapter
 * over that same list, so results survive the switch. A missing network, a failed call or an
 * unsuccessful answer each show an alert, and an empty result shows a toast.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.search;

import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.databinding.ActivitySearchBookBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.adapter.BookListAdapter;
import com.cyvilix.pdf.bookreader.features.bookStore.api.API;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiClient;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiInterface;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBook;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBookRP;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.Method;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the store: the text typed in edtSearch, sent with the keyboard's search action, lists
 * the books whose title or author holds it. A tapped book opens its details.
 */
public class SearchBookActivity extends AppCompatActivity {

    private ActivitySearchBookBinding binding;
    private RecyclerView rvSearch;
    private Method method;
    /**
     * The one list that every BookListAdapter created here reads, so search results and layout
     * switches always share the same data.
     */
    private final List<SubCatListBook> books = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        method = new Method(this);

        // Built in code and added to frameMain, not taken from the layout.
        rvSearch = new RecyclerView(this);
        binding.frameMain.addView(rvSearch);
        binding.imageArrowBack.setOnClickListener(v -> finish());
        binding.ivViewList.setOnClickListener(v -> showBooks(false));
        binding.ivViewGrid.setOnClickListener(v -> showBooks(true));
        // Starts in list mode with an empty list until the first search.
        showBooks(false);

        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed text is sent even when empty; no minimum length is checked.
                search(binding.edtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void showBooks(boolean grid) {
        // The grid shows three columns; list mode shows one column.
        rvSearch.setLayoutManager(grid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        // A new adapter each time, because the grid flag is fixed per BookListAdapter.
        rvSearch.setAdapter(new BookListAdapter(this, books, grid));
    }

    private void search(String text) {
        // Without a connection no request is made and the shown results stay as they are.
        if (!method.isNetworkAvailable()) {
            method.alertBox(getString(R.string.store_no_internet));
            return;
        }
        // Gson turns API into {"package_name": ...}, and the user and search fields are added to
        // that tree before it is encoded.
        JsonObject object = new Gson().toJsonTree(new API(this)).getAsJsonObject();
        object.addProperty("user_id", method.getUserId());
        object.addProperty("search_text", text);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getSearchBook(API.toBase64(object.toString())).enqueue(new Callback<SubCatListBookRP>() {
            @Override
            public void onResponse(@NonNull Call<SubCatListBookRP> call, @NonNull Response<SubCatListBookRP> response) {
                SubCatListBookRP resp = response.body();
                // A null body (for example an HTTP error), a success other than "1" or a missing
                // list all go to the alert branch, and the old results stay.
                if (resp != null && "1".equals(resp.getSuccess()) && resp.getSubCatListBooks() != null) {
                    books.clear();
                    books.addAll(resp.getSubCatListBooks());
                    // The adapter is whichever one showBooks set last, and it reads the same books
                    // list.
                    rvSearch.getAdapter().notifyDataSetChanged();
                    // A successful answer with no books still clears the old results before the
                    // toast.
                    if (books.isEmpty()) {
                        Toast.makeText(SearchBookActivity.this, R.string.store_no_books, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    method.alertBox(getString(R.string.failed_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubCatListBookRP> call, @NonNull Throwable th) {
                // Network or parsing failures end here; the shown results are left unchanged.
                Log.e("fail", th.toString());
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }
}
