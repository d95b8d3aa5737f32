// Stand-in for the Instabug SDK's InstabugSDKLogger (not served here): writes the SDK's debug and
// error lines to android.util.Log under the tag given.
package com.instabug.library.util

import android.util.Log

object InstabugSDKLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
