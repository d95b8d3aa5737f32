/*
 * Builds a new Retrofit instance with a Gson converter on every call. Callbacks are delivered on
 * the main thread.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.api;

import android.os.Handler;
import android.os.Looper;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.app.BookApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the book store. The base URL is the string resource
 * book_store_base_url unless the system property bookstore.url names another one.
 */
public class ApiClient {

    public static Retrofit getClient() {
        // A set system property wins over the string resource, so the server can be changed
        // without changing resources.
        String baseUrl = System.getProperty("bookstore.url",
                BookApplication.getContext().getString(R.string.book_store_base_url));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Nothing is cached, so each call builds a new Retrofit, and callers create their
        // ApiInterface from the returned instance.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                // Callbacks touch views, so they run on the main thread.
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
