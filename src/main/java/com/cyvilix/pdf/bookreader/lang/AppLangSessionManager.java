/*
 * Saves and reads the app language as a string in the AppLangPref preferences file, re-fetching
 * the shared pref and editor fields on every call.
 */
package com.cyvilix.pdf.bookreader.lang;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AppLangSessionManager {
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    /**
     * Both methods use the file AppLangPref and the key lang.
     */
    public static int PRIVATE_MODE = Context.MODE_PRIVATE;

    public static String getLanguage(Context context) {
        pref = context.getSharedPreferences("AppLangPref", PRIVATE_MODE);
        editor = pref.edit();
        // Gives an empty string when no language has been saved.
        return pref.getString("lang", "");
    }

    public static void setLanguage(Context context, String str) {
        pref = context.getSharedPreferences("AppLangPref", PRIVATE_MODE);
        editor = pref.edit();
        editor.putString("lang", str);
        // apply updates the in-memory value at once, so getLanguage sees it before the disk write
        // finishes.
        editor.apply();
    }
}
