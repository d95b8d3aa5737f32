/*
 * Response wrapper for getBookDetail, with a string success flag and one BookDetail under
 * EBOOK_APP.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.response;

import com.google.gson.annotations.SerializedName;

/** Answer to ApiInterface.getBookDetail: success is "1" when the book was found. */
public class BookDetailRP {

    @SerializedName("success")
    private String success;

    /**
     * Here EBOOK_APP holds one object, while in SubCatListBookRP it holds a list.
     */
    @SerializedName("EBOOK_APP")
    private BookDetail bookDetail;

    public String getSuccess() {
        return success;
    }

    public BookDetail getBookDetail() {
        return bookDetail;
    }
}
