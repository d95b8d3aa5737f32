/*
 * Declares the store's Retrofit endpoints. All of them are form-encoded POSTs with a single field,
 * data, carrying the Base64 JSON. Each endpoint names the response class that Gson fills.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.api;

import com.cyvilix.pdf.bookreader.features.bookStore.response.BookDetailRP;
import com.cyvilix.pdf.bookreader.features.bookStore.response.HomeRP;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBookRP;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Book-store calls. Each one posts the request's JSON, Base64-encoded by API.toBase64, as the form
 * field "data".
 */
public interface ApiInterface {

    /**
     * Answer is a HomeRP, whose success is an int, unlike the other answers.
     */
    @FormUrlEncoded
    @POST("api/home")
    Call<HomeRP> getHomeData(@Field("data") String data);

    /**
     * Same answer type as trending and search, so one list screen can show any of them.
     */
    @FormUrlEncoded
    @POST("api/latest")
    Call<SubCatListBookRP> getBookLatestData(@Field("data") String data);

    /**
     * Answers with a SubCatListBookRP, the list type of this store, not the HomeBook row type.
     */
    @FormUrlEncoded
    @POST("api/trending")
    Call<SubCatListBookRP> getTrendingBook(@Field("data") String data);

    /** The request names the book in book_id. */
    @FormUrlEncoded
    @POST("api/book_detail")
    Call<BookDetailRP> getBookDetail(@Field("data") String data);

    /** The request holds the typed text in search_text. */
    @FormUrlEncoded
    @POST("api/search")
    Call<SubCatListBookRP> getSearchBook(@Field("data") String data);
}
