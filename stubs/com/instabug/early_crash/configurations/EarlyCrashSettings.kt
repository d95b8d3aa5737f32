// Stand-in for the Instabug SDK's EarlyCrashSettings contract (not served here): the early-crash
// capture settings that the configuration parser writes and the capture reads.
package com.instabug.early_crash.configurations

interface EarlyCrashSettings {
    fun setEarlyCaptureEnabled(earlyCaptureEnabled: Boolean)
    fun isCrashEnabled(): Boolean
    fun getEarlyCrashLimit(): Int
    fun canCaptureEarly(): Boolean
    fun isEarlyCaptureEnabled(): Boolean
}
