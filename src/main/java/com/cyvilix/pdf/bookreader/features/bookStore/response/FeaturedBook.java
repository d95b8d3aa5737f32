/*
 * Gson holder for a slider entry, with its id and title as strings.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.response;

import com.google.gson.annotations.SerializedName;

/** A book of the featured slider. One with no fields set is the slider's blank lead page. */
public class FeaturedBook {

    /**
     * Never read by SliderAdapter; whoever handles its taps looks it up by index.
     */
    @SerializedName("post_id")
    private String postId;

    @SerializedName("post_title")
    private String postTitle;

    public String getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }
}
