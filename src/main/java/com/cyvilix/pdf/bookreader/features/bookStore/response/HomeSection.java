/*
 * Gson holder for one home section's title and books; books may be null.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A titled row of books on the home screen. */
public class HomeSection {

    @SerializedName("section_title")
    private String title;

    @SerializedName("books")
    private List<HomeBook> books;

    public String getTitle() {
        return title;
    }

    public List<HomeBook> getBooks() {
        return books;
    }
}
