package com.instabug.anr

import com.instabug.anr.cache.AnrCache
import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.model.AnrModel
import com.instabug.crash.di.CrashDependencies
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.threading.PoolProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnrPluginTest {

    @Before
    fun setUp() {
        Instabug.Builder(RuntimeEnvironment.getApplication()).build()
        InstabugCore.setFeatureState("CRASH_REPORTING", Feature.State.ENABLED)
        CrashDependencies.anrConfigurationsStore.resetConfigurations()
    }

    private fun drainIoPool() {
        val done = CountDownLatch(1)
        PoolProvider.postIOTask { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    private fun detectionThreads() = Thread.getAllStackTraces().keys
        .filter { it.name == "IBG-ANR-detection" && it.isAlive }

    private fun assertDetection(running: Boolean) {
        if (!running) detectionThreads().forEach { it.join(2000) }
        assertEquals(if (running) 1 else 0, detectionThreads().size)
    }

    @Test
    fun reportedAnrIsCachedAndHandedToUploader() {
        val anr = AnrModel.AnrModelBuilder().build(Thread.currentThread(), 5000)
        AnrPlugin().reportAnr(anr)

        assertEquals(listOf(anr.id to 1), AnrCache.retrieveAnrs().map { it.id to it.getState() })
        assertTrue(ShadowLog.getLogsForTag("IBG-CR").any { it.msg.contains("AnrUploader: 1 ANR(s) ready [${anr.id}]") })
    }

    @Test
    fun featuresEventsAndPauseResumeStopDriveTheDetectionThread() {
        val plugin = AnrPlugin()
        plugin.attachContext(RuntimeEnvironment.getApplication())

        plugin.onSdkCoreEvent(IBGSdkCoreEvent.FeaturesFetched("""{"anr": true}"""))
        drainIoPool()
        assertDetection(running = true)
        plugin.onSdkCoreEvent(IBGSdkCoreEvent.FeaturesFetched("""{"anr": false}"""))
        drainIoPool()
        assertDetection(running = false)

        CrashDependencies.anrConfiguration.isAnrAvailable = true
        plugin.onSdkCoreEvent(IBGSdkCoreEvent.Features)
        assertDetection(running = true)
        plugin.pauseMonitoring()
        assertDetection(running = false)
        plugin.resumeMonitoring()
        assertDetection(running = true)
        plugin.pauseMonitoring()
        assertDetection(running = false)
        plugin.resumeMonitoring()
        assertDetection(running = true)
        plugin.stopMonitoring()
        assertDetection(running = false)
    }

    @Test
    fun anrIsEnabledOnlyWithCrashReportingSdkFlagAndAvailability_activeOnlyWhenAlsoEnabled() {
        val configuration = AnrConfiguration()
        configuration.isAnrV2Available = true
        assertTrue(configuration.isAnrEnabled() && configuration.isAnrActive())

        configuration.isAnrAvailable = false
        assertFalse(configuration.isAnrEnabled() || configuration.isAnrActive())
        configuration.isAnrAvailable = true

        InstabugCore.setFeatureState("CRASH_REPORTING", Feature.State.DISABLED)
        assertFalse(configuration.isAnrEnabled() || configuration.isAnrActive())
        InstabugCore.setFeatureState("CRASH_REPORTING", Feature.State.ENABLED)

        AnrConfiguration::class.java.getDeclaredField("anrSdkEnabled").apply { isAccessible = true }
            .setBoolean(configuration, false)
        assertFalse(configuration.isAnrEnabled() || configuration.isAnrActive())
    }
}
