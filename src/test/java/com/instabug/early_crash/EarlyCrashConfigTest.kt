package com.instabug.early_crash

import com.instabug.early_crash.configurations.EarlyCrashConfigParser
import com.instabug.early_crash.configurations.EarlyCrashConfigs
import com.instabug.early_crash.configurations.EarlyCrashPreferences
import com.instabug.library.Feature
import com.instabug.library.core.InstabugCore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EarlyCrashConfigTest {

    @Test
    fun parserStoresFlag_canCaptureEarlyNeedsBothFlags() {
        InstabugCore.setFeatureState("CRASH_REPORTING", Feature.State.ENABLED)
        val configs = EarlyCrashConfigs(EarlyCrashPreferences(RuntimeEnvironment.getApplication())) { true }
        val parser = EarlyCrashConfigParser(configs)

        parser.handleConfiguration("""{"an_crash_early_capture": true}""")
        assertTrue(configs.isEarlyCaptureEnabled() && configs.canCaptureEarly())
        parser.handleConfiguration("{not json")
        assertTrue(configs.isEarlyCaptureEnabled())

        InstabugCore.setFeatureState("CRASH_REPORTING", Feature.State.DISABLED)
        assertFalse(configs.canCaptureEarly())
        InstabugCore.setFeatureState("CRASH_REPORTING", Feature.State.ENABLED)

        parser.handleConfiguration("{}")
        assertFalse(configs.isEarlyCaptureEnabled() || configs.canCaptureEarly())
    }
}
