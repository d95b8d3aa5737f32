// Stand-in for the Instabug SDK's AnrConfigurationSource (not served here): the ANR layer's
// settings - availability (V1 and V2) and the last early-ANR migration time, kept as preferences,
// whether ANR capture is enabled and V2 active, and its repro settings.
package com.instabug.anr.configuration

import com.instabug.library.visualusersteps.ReproConfigurationsProvider

interface AnrConfigurationSource : ReproConfigurationsProvider {
    var isAnrAvailable: Boolean
    var lastEarlyAnrMigrationMillis: Long
    var isAnrV2Available: Boolean
    fun isAnrEnabled(): Boolean
    fun isAnrActive(): Boolean
}
