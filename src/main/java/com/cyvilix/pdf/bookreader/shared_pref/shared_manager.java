/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every setter uses
 * apply, which updates the in-memory values at once and writes to disk in the background, so a
 * read right after a set already sees the new value.
 */
package com.cyvilix.pdf.bookreader.shared_pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvilix.pdf.bookreader.helper.Constant;

/**
 * The app's own preferences: the last opened book and the recycle bin's sort choice.
 */
public class shared_manager {
    private static final String PREF_NAME = "shared_manager";
    private static final String KEY_RECENT_PDF = "recentPdf";
    private static final String KEY_SORT_BY = "sortBy";
    private static final String KEY_SORT_ORDER = "sortOrder";

    private final SharedPreferences pref;

    public shared_manager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The last opened book's uri, or the literal "uri" while none is stored. */
    public String getRecentPdf() {
        return pref.getString(KEY_RECENT_PDF, "uri");
    }

    public void setRecentPdf(String uri) {
        pref.edit().putString(KEY_RECENT_PDF, uri).apply();
    }

    /** Newest first until the user picks another order. */
    public String getSortBy() {
        return pref.getString(KEY_SORT_BY, Constant.DATE);
    }

    public void setSortBy(String sortBy) {
        pref.edit().putString(KEY_SORT_BY, sortBy).apply();
    }

    /**
     * Together with the DATE default of getSortBy, this gives the newest-first order until the
     * user chooses another.
     */
    public String getSortOrder() {
        return pref.getString(KEY_SORT_ORDER, Constant.DESCENDING);
    }

    public void setSortOrder(String sortOrder) {
        pref.edit().putString(KEY_SORT_ORDER, sortOrder).apply();
    }

    /**
     * Writes any key into the same file, so passing one of the keys above overwrites that setting.
     */
    public void setString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }
}
