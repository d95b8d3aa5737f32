/*
 * Publishes the application context in a static field when the process starts, starts lifecycle
 * logging and names the default-preference keys the reader reads.
 */
package com.cyvilix.pdf.bookreader.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.galvenor.lifecyklelog.LifecykleLog

/**
 * Keeps the application context for code that has none at hand (SPManager) and starts the
 * lifecycle logger, which logs every activity's and fragment's lifecycle events.
 */
class BookApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first thing in onCreate, so code without a context can read it from here from then
        // on.
        context = applicationContext
        LifecykleLog.initialize(this)
    }

    companion object {
        /** Null until onCreate has run. */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var context: Context? = null

        /** Default-preferences key holding the reader theme's name (see R.string.Theme_Dark). */
        const val PREFERENCE_THEME = "theme"

        /** Default-preferences key: whether the volume keys turn pages. */
        const val PREFERENCE_VOLUME_KEYS = "volume_keys"
    }
}
