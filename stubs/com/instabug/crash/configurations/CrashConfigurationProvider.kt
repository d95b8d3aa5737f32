// Stand-in for the Instabug SDK's CrashConfigurationProvider (not served here): whether crash
// capture is enabled.
package com.instabug.crash.configurations

fun interface CrashConfigurationProvider {
    fun isCrashEnabled(): Boolean
}
