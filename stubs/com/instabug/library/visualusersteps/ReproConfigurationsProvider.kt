// Stand-in for the Instabug SDK's ReproConfigurationsProvider (not served here): a product's repro
// steps and screenshots settings, read by ReproCapturingProxy.
package com.instabug.library.visualusersteps

interface ReproConfigurationsProvider {
    fun getReproProxyAuthId(): Int
    fun isReproScreenshotsEnabled(): Boolean
    fun isReproStepsEnabled(): Boolean
    fun setReproScreenShotsEnabledSDK(enabled: Boolean)
    fun isReproScreenShotsEnabledSDK(): Boolean
    fun setReproStepsEnabledSDK(enabled: Boolean)
    fun isReproStepsEnabledSDK(): Boolean
    fun setReproScreenshotsAvailable(available: Boolean)
    fun isReproScreenshotsAvailable(): Boolean
}
