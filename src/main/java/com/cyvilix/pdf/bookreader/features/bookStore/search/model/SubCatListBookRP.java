/*
 * Response wrapper shared by the latest, trending and search calls, with a string success flag and
 * a list under EBOOK_APP.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A list of books (latest, trending, search): success is the string "1". */
public class SubCatListBookRP {

    @SerializedName("success")
    private String success;

    /**
     * May be null even when success is "1"; SearchBookActivity checks for that.
     */
    @SerializedName("EBOOK_APP")
    private List<SubCatListBook> subCatListBooks;

    public String getSuccess() {
        return success;
    }

    public List<SubCatListBook> getSubCatListBooks() {
        return subCatListBooks;
    }
}
