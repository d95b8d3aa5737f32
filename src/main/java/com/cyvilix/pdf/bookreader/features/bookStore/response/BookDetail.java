/*
 * Gson data holder for one book's detail fields. Every value, counts and ratings included, stays a
 * string as the server sends it.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.response;

import com.google.gson.annotations.SerializedName;

/** One book as the details screen shows it. */
public class BookDetail {

    @SerializedName("post_title")
    private String postTitle;

    @SerializedName("post_author")
    private String postAuthor;

    /** HTML text. */
    @SerializedName("post_description")
    private String postDescription;

    /**
     * Kept as text, so any number parsing is left to the caller.
     */
    @SerializedName("rate_avg")
    private String rateAvg;

    @SerializedName("total_rate")
    private String totalRate;

    /**
     * A string; callers must parse it before using it as a number.
     */
    @SerializedName("post_views")
    private String postViews;

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostAuthor() {
        return postAuthor;
    }

    public String getPostDescription() {
        return postDescription;
    }

    public String getRateAvg() {
        return rateAvg;
    }

    public String getTotalRate() {
        return totalRate;
    }

    public String getPostViews() {
        return postViews;
    }
}
