// Stand-in for the Instabug SDK's CrashReportingUtility (not served here): crash reporting is on
// while the SDK feature "CRASH_REPORTING" is enabled; repro screenshots are available while
// "REPRO_SCREENSHOTS" is.
package com.instabug.crash.utils

import com.instabug.library.Feature
import com.instabug.library.core.InstabugCore

object CrashReportingUtility {
    @JvmStatic
    fun isCrashReportingEnabled(): Boolean =
        InstabugCore.getFeatureState("CRASH_REPORTING") == Feature.State.ENABLED

    @JvmStatic
    fun isReproScreenshotsAvailable(): Boolean = InstabugCore.isFeatureAvailable("REPRO_SCREENSHOTS")
}
