/*
 * Persists the early capture flag in a private SharedPreferences file that is opened lazily on
 * first use.
 */
package com.instabug.early_crash.configurations

import android.content.Context
import android.content.SharedPreferences

internal class EarlyCrashPreferences(private val context: Context?) {

    /**
     * With a null context both preferences and editor stay null, so writes are dropped and reads
     * return false.
     */
    private val preferences: SharedPreferences? by lazy {
        context?.getSharedPreferences("instabug_crash_minimal", Context.MODE_PRIVATE)
    }

    private val editor: SharedPreferences.Editor? by lazy {
        preferences?.edit()
    }

    fun setEarlyCaptureEnabled(enabled: Boolean) {
        // One cached editor serves every write; apply saves asynchronously, but later reads
        // already see the new value.
        editor?.putBoolean(KEY_EARLY_CAPTURE, enabled)?.apply()
    }

    fun isEarlyCaptureEnabled(): Boolean {
        return preferences?.getBoolean(KEY_EARLY_CAPTURE, false) ?: false
    }

    companion object {
        internal const val KEY_EARLY_CAPTURE = "an_crash_early_capture"
    }
}
