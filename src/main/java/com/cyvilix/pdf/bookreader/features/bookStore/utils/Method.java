/*
 * Helpers bound to one Activity for the store screens: a connectivity check, an OK-only alert and
 * the stored login flag and user id from SPManager.
 */
package com.cyvilix.pdf.bookreader.features.bookStore.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.cyvilix.pdf.bookreader.helper.SPManager;

/** Helpers the book-store screens share: network check, alerts and the signed-in user. */
public class Method {

    /** Preference keys of the signed-in store user. */
    public static final String PREF_IS_LOGIN = "isLogin";
    /**
     * Both keys are read through SPManager; nothing in this class writes them.
     */
    public static final String PREF_USER_ID = "userId";

    private final Activity activity;

    public Method(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports only whether an active network is connected, not whether the store server can be
     * reached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }

    /** Shows message in a dialog with an OK button. */
    public void alertBox(String message) {
        // A dialog built for an activity that is finishing would have no window to attach to, so
        // the message is dropped.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public boolean getIsLogin() {
        // False until something stores the flag under PREF_IS_LOGIN.
        return SPManager.INSTANCE.getSpBoolean(PREF_IS_LOGIN, false);
    }

    /** The stored user id, "0" when none is stored. */
    public String getUserId() {
        // The "0" default is what is sent as user_id in search requests when no user is stored.
        return SPManager.INSTANCE.getStringEmptyValueFromPref(PREF_USER_ID, "0");
    }
}
