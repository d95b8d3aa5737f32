/*
 * Gson holder for one book in a list answer; all values are strings as sent.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.search.model;

import com.google.gson.annotations.SerializedName;

/** A book row of a list screen. */
public class SubCatListBook {

    @SerializedName("post_id")
    private String post_id;

    @SerializedName("post_title")
    private String post_title;

    @SerializedName("post_author")
    private String post_author;

    @SerializedName("rate_avg")
    private String rate_avg;

    /**
     * Shown only by list rows of BookListAdapter; the grid layout has no place for it.
     */
    @SerializedName("post_views")
    private String post_views;

    public String getPost_id() {
        return post_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_author() {
        return post_author;
    }

    public String getRate_avg() {
        return rate_avg;
    }

    public String getPost_views() {
        return post_views;
    }
}
