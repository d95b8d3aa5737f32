// Stand-in for the Instabug SDK's SettingsManager (not served here): the in-memory settings the
// SDK core keeps; here only the last repro configurations it was given.
package com.instabug.library.settings

class SettingsManager private constructor() {
    @Volatile
    var reproConfigurations: ReproConfigurations? = null

    companion object {
        private val instance = SettingsManager()

        @JvmStatic
        fun getInstance(): SettingsManager = instance
    }
}

/**
 * Repro modes keyed by product id (ReproConfigurationsProvider.getReproProxyAuthId): 0 = off,
 * 1 = repro steps without screenshots, 2 = repro steps with screenshots.
 */
class ReproConfigurations(val modesMap: Map<Int, Int>)
