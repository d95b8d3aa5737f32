package com.instabug.anr.configuration

import com.instabug.crash.CrashPreferenceKeys
import com.instabug.crash.di.CrashDependencies
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.core.InstabugCore

/**
 * Anr layer Configuration:
 * Responsible for storing and maintaining all the configuration set for the ANR layer.
 * @see AnrConfigurationSource
 */
internal class AnrConfiguration : AnrConfigurationSource {

    /**
     * The master enabled flag for the SDK
     */
    private var anrSdkEnabled = true

    /**
     * Is ANR available? - internal configuration.
     */
    override var isAnrAvailable: Boolean by CrashDependencies.preferencesProperty(CrashPreferenceKeys.anrAvailability)

    /**
     * Saves the last time early ANRs were migrated to regular ANRs.
     */
    override var lastEarlyAnrMigrationMillis: Long by CrashDependencies.preferencesProperty(CrashPreferenceKeys.lastEarlyAnrMigration)

    /**
     * Is ANRV2 available? - internal configuration.
     */
    override var isAnrV2Available: Boolean by CrashDependencies.preferencesProperty(CrashPreferenceKeys.anrV2Availability)

    /**
     * Is ANR screenshots enabled by the SDK? - internal configuration.
     */
    private var reproScreenShotsEnabledSdk = true

    /**
     * Is repro steps enabled from SDK? - internal configuration.
     */
    private var reproStepsEnabledSdk = true

    /**
     * Is reproscreenshots available? - internal configuration.
     */
    private var reproScreenshotsAvailable = true

    override fun getReproProxyAuthId(): Int = 6

    /**
     * The non-short-circuit `and` evaluates all three checks on every call, including the
     * preference-backed availability read.
     */
    override fun isAnrEnabled(): Boolean =
        CrashReportingUtility.isCrashReportingEnabled() and isAnrSdkEnabled() and isAnrAvailable

    /**
     * V2 counts as active only when ANR itself is enabled, so disabling crash reporting or ANR
     * also turns V2 off.
     */
    override fun isAnrActive(): Boolean = isAnrV2Available && isAnrEnabled()

    /**
     * Screenshots also depend on the repro steps feature and on ANR being enabled. When steps are
     * unavailable, screenshots are off even if both screenshot flags are true.
     */
    override fun isReproScreenshotsEnabled(): Boolean = isReproScreenShotsEnabledSDK() &&
        isReproScreenshotsAvailable() && isReproStepsFeatureAvailable() && isAnrEnabled()

    override fun isReproStepsEnabled(): Boolean = isReproStepsEnabledSDK() &&
        isReproStepsFeatureAvailable() && isAnrEnabled()

    fun isAnrSdkEnabled(): Boolean = anrSdkEnabled

    override fun setReproScreenShotsEnabledSDK(enabled: Boolean) {
        reproScreenShotsEnabledSdk = enabled
    }

    override fun isReproStepsEnabledSDK(): Boolean = reproStepsEnabledSdk

    override fun setReproStepsEnabledSDK(enabled: Boolean) {
        reproStepsEnabledSdk = enabled
    }

    override fun setReproScreenshotsAvailable(available: Boolean) {
        reproScreenshotsAvailable = available
    }

    override fun isReproScreenShotsEnabledSDK(): Boolean = reproScreenShotsEnabledSdk

    override fun isReproScreenshotsAvailable(): Boolean =
        reproScreenshotsAvailable && CrashReportingUtility.isReproScreenshotsAvailable()

    private fun isReproStepsFeatureAvailable() =
        InstabugCore.isFeatureAvailable("REPRO_STEPS")
}
