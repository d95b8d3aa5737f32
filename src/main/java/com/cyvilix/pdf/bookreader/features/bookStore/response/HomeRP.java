/*
 * Response wrapper for getHomeData, with an int success and the HomeContent under EBOOK_APP.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.response;

import com.google.gson.annotations.SerializedName;

/** Answer to ApiInterface.getHomeData: success is 1 when the content is there. */
public class HomeRP {

    /**
     * An int here, while the other answers use the string "1".
     */
    @SerializedName("success")
    private int success;

    @SerializedName("EBOOK_APP")
    private HomeContent ebookApp;

    public int getSuccess() {
        return success;
    }

    public HomeContent getEbookApp() {
        return ebookApp;
    }
}
