/*
 * Keeps one private SharedPreferences file behind a singleton with typed string, int and boolean
 * reads and writes. Each accessor first calls initIfNeeded, which opens the file through the
 * application context on first use, so callers need not call init. One shared editor is reused,
 * and each save commits synchronously.
 */
package com.cyvilix.pdf.bookreader.helper

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.cyvilix.pdf.bookreader.app.BookApplication

object SPManager {
    private var sp: SharedPreferences? = null
    /**
     * Stays unset until init succeeds, so reading it earlier throws.
     */
    private lateinit var spEditor: SharedPreferences.Editor

    private fun initIfNeeded() {
        if (sp == null) {
            init(BookApplication.context)
        }
    }

    fun init(context: Context?) {
        try {
            // A null context makes !! throw here; the catch only logs, leaving sp null so later
            // accessors fail.
            sp = context?.getSharedPreferences("spAppLiveBuySell", Context.MODE_PRIVATE)!!
            spEditor = sp!!.edit()
        } catch (e: Exception) {
            Log.e("SPManager", "SPManager: " + e.message)
        }
    }

    fun saveSPString(keySP: String, value: String) {
        initIfNeeded()
        spEditor.putString(keySP, value)
        // commit writes before returning and blocks the calling thread.
        spEditor.commit()
    }

    fun getStringEmptyValueFromPref(key: String, defaultValue: String): String? {
        initIfNeeded()
        return sp!!.getString(key, defaultValue)
    }

    fun getIntValueFromPref(key: String, defaultValue: Int): Int {
        initIfNeeded()
        return sp!!.getInt(key, defaultValue)
    }

    fun saveSPInt(keySP: String, value: Int) {
        initIfNeeded()
        spEditor.putInt(keySP, value)
        spEditor.commit()
    }


    fun canShowAd(): Boolean {
        // A missing key reads as 0.
        val adCount = getIntValueFromPref("adCount", 0)

        Log.e("showAdmobInterstitial", "canShowAd: adCount: $adCount")
        return if (adCount == 0) {
            true
        } else {
            adCount % 1 == 0
        }
    }


    fun saveSPBoolean(keySP: String, value: Boolean) {
        initIfNeeded()
        spEditor.putBoolean(keySP, value)
        spEditor.commit()
    }

    fun getSpBoolean(key: String, defaultValue: Boolean): Boolean {
        initIfNeeded()
        return sp!!.getBoolean(key, defaultValue)
    }
}
