/*
 * Decides whether an ad may be shown: it returns false when the saved isSubscribed flag is true,
 * and true otherwise. On the first unsubscribed call it also records the current time in the
 * AdPrefs file.
 */
package com.cyvilix.pdf.bookreader.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public abstract class AdManager {

    public static boolean showAdIfAppropriate(Context activity) {
        boolean isSubscribed = SPManager.INSTANCE.getSpBoolean("isSubscribed", false);
        Log.e("isSubscribed", "isSubscribed: " + isSubscribed);
        if (!isSubscribed) {
            SharedPreferences preferences = activity.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE);

            // Remember the first time this check ran
            if (!preferences.contains("installDate")) {
                // Only the first unsubscribed call stores a time, so later calls keep that value.
                preferences.edit().putLong("installDate", System.currentTimeMillis()).apply();
            }
            long installDate = preferences.getLong("installDate", 0);
            long currentDate = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

}
