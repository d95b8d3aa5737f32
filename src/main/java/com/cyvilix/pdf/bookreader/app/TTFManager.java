package com.cyvilix.pdf.bookreader.app;

import android.content.Context;

/**
 * The reader's font manager, handed to SettingsPopUps. The popup offers no font choice, so it
 * only keeps the context it was made with.
 */
public class TTFManager {
    public Context context;

    public TTFManager(Context context) {
        this.context = context;
    }
}
