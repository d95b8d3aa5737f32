/*
 * Gson holder shared by the section, trending and continue-reading rows. page_num stays null when
 * the server leaves it out.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.response;

import com.google.gson.annotations.SerializedName;

/** A book in a home row: a section, trending or continue-reading (which also has page_num). */
public class HomeBook {

    @SerializedName("post_id")
    private String postId;

    @SerializedName("post_title")
    private String postTitle;

    @SerializedName("post_author")
    private String postAuthor;

    @SerializedName("rate_avg")
    private String rateAvg;

    /**
     * A string, so the page number must be parsed before use.
     */
    @SerializedName("page_num")
    private String page_num;

    public String getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostAuthor() {
        return postAuthor;
    }

    public String getRateAvg() {
        return rateAvg;
    }

    public String getPage_num() {
        return page_num;
    }
}
