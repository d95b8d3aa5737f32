/*
 * Decides whether early crash capture may run by combining the persisted flag with the crash
 * reporting state.
 */
package com.instabug.early_crash.configurations

import com.instabug.crash.configurations.CrashConfigurationProvider
import com.instabug.crash.utils.CrashReportingUtility

internal class EarlyCrashConfigs(
    private val persistence: EarlyCrashPreferences,
    private val crashConfigurationProvider: CrashConfigurationProvider
) : EarlyCrashSettings {
    override fun setEarlyCaptureEnabled(earlyCaptureEnabled: Boolean) {
        persistence.setEarlyCaptureEnabled(earlyCaptureEnabled)
    }

    override fun isCrashEnabled(): Boolean = crashConfigurationProvider.isCrashEnabled()

    /**
     * A fixed cap, not read from any stored or remote setting.
     */
    override fun getEarlyCrashLimit(): Int = 100

    override fun canCaptureEarly(): Boolean {
        // Both must hold: a stored flag of true while crash reporting is off still gives false.
        return isEarlyCaptureEnabled() && CrashReportingUtility.isCrashReportingEnabled()
    }

    override fun isEarlyCaptureEnabled(): Boolean {
        return persistence.isEarlyCaptureEnabled()
    }
}
