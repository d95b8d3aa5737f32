// Stand-in for the Instabug SDK's AnrStateTracker (not served here): remembers whether the main
// thread's current hang was already reported, so one hang gives one ANR; once the main thread
// answers again the next hang is reported anew.
package com.instabug.anr

class AnrStateTracker {
    @Volatile
    private var hangReported = false

    /** True only for the first check of a hang: that is when it should be reported. */
    fun onMainThreadBlocked(): Boolean = !hangReported.also { hangReported = true }

    fun onMainThreadAnswered() {
        hangReported = false
    }
}
