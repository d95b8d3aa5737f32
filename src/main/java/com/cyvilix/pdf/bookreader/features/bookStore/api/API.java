/*
 * Holds the package_name field that starts every store request, and encodes the finished JSON text
 * to Base64 for sending.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.api;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

/**
 * The fields every book-store request carries. Gson serialises this object, callers add their own
 * fields (user_id and so on) and send the JSON text through toBase64.
 */
public class API {

    /**
     * The only serialised field, so Gson turns a new API object into exactly {"package_name":
     * ...}.
     */
    @SerializedName("package_name")
    private final String packageName;

    public API(Activity activity) {
        packageName = activity.getPackageName();
    }

    /** The UTF-8 bytes of input in Base64, without line breaks. */
    public static String toBase64(String input) {
        // NO_WRAP keeps the result on one line, so it can be sent as a single form field value.
        return Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
