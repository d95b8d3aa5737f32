// Stand-in for the Instabug SDK's AnrUploader (not served here): start would send the cached ANRs
// that are ready (state 1) to Instabug's servers, which are not served here; it logs under "IBG-CR"
// which ANRs it was handed, and they stay cached.
package com.instabug.anr.network

import com.instabug.anr.cache.AnrCache
import com.instabug.library.util.InstabugSDKLogger

class AnrUploader private constructor() {

    fun start() {
        val ready = AnrCache.retrieveAnrs().filter { it.getState() == 1 }
        InstabugSDKLogger.d(
            "IBG-CR",
            "AnrUploader: ${ready.size} ANR(s) ready ${ready.map { it.id }}, not sent: Instabug's servers are not served here"
        )
    }

    companion object {
        private val instance = AnrUploader()

        @JvmStatic
        fun getInstance(): AnrUploader = instance
    }
}
