/*
 * Drives the Instabug crash and ANR pieces by hand in one Robolectric test, printing each call's
 * outcome through step. The ANR plugin is attached and started, fed core events, left to catch a
 * real main-thread hang, then paused, resumed and switched off by a fetched feature map.
 * detectionThreads finds the detection worker by thread name to tell whether detection is running.
 * The crash file cache, early-crash configuration, app utilities, report-to-state copying and a
 * completable future follow, each on its own. Calls that hand work to the SDK's IO pool are
 * followed by waitForIoPool so the printed state includes that work.
 */
package com.instabug.example

import android.net.Uri
import android.os.Looper
import com.instabug.anr.AnrPlugin
import com.instabug.anr.cache.AnrCache
import com.instabug.crash.di.CrashDependencies
import com.instabug.early_crash.caching.CacheDirectory
import com.instabug.early_crash.caching.CrashFileCache
import com.instabug.early_crash.configurations.EarlyCrashConfigParser
import com.instabug.early_crash.configurations.EarlyCrashConfigs
import com.instabug.early_crash.configurations.EarlyCrashPreferences
import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.model.Report
import com.instabug.library.model.State
import com.instabug.library.util.AppUtils
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.util.threading.SimpleCompletableFuture
import com.instabug.library.util.updateStateLogsAndAttachmentsFromReport
import com.instabug.library.util.updateStateMetadataFromReport
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Does what the SDK core would do with the Instabug crash parts (the core is not served here) and
 * prints what each step gave. Run: mvn test -Dtest=InstabugExample
 */
@RunWith(RobolectricTestRunner::class)
class InstabugExample {

    /**
     * Prints one line per step, e.g. "[instabug] clear -> []"; a null result prints as null.
     */
    private fun step(name: String, result: Any?) = println("[instabug] $name -> $result")

    /**
     * Queues a countdown behind the work already posted to the IO pool and waits up to 5 s for it;
     * the timeout result is dropped. It shows earlier tasks as done only as far as the pool runs
     * tasks in posting order.
     */
    private fun waitForIoPool() = CountDownLatch(1).also { done -> PoolProvider.postIOTask { done.countDown() } }.await(5, TimeUnit.SECONDS)

    /**
     * Matches live threads by name, so a worker that has ended no longer counts.
     */
    private fun detectionThreads() = Thread.getAllStackTraces().keys.filter { it.name == "IBG-ANR-detection" && it.isAlive }

    private fun detectionRunning() = detectionThreads().isNotEmpty()

    /**
     * Waits up to 2 s for each matching thread; if one is still alive after that, it returns
     * without error.
     */
    private fun awaitDetectionStopped() = detectionThreads().forEach { it.join(2000) }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        Instabug.Builder(app).build()

        // ANR plugin: attach, start, core events, a real hang of the main thread.
        val plugin = AnrPlugin()
        plugin.attachContext(app)
        plugin.startMonitoring(app)
        // Drained before the flags are read, so start-up work the plugin posted there has run.
        waitForIoPool()
        step("attach + start ANR plugin", "ANR enabled=${CrashDependencies.anrConfiguration.isAnrEnabled()}, detection running=${detectionRunning()}")
        // The feature map arrives as the JSON text the core would pass: anr on, anr_v2 off.
        plugin.onSdkCoreEvent(IBGSdkCoreEvent.FeaturesFetched("""{"anr": true, "anr_v2": false}"""))
        waitForIoPool()
        step("FeaturesFetched {anr: true}", "detection running=${detectionRunning()}")
        plugin.onSdkCoreEvent(IBGSdkCoreEvent.ReproState(mapOf(6 to 1)))
        step("ReproState {6: 1}", "repro steps=${CrashDependencies.anrConfiguration.isReproStepsEnabled()}, screenshots=${CrashDependencies.anrConfiguration.isReproScreenshotsEnabled()}")
        plugin.onSdkCoreEvent(IBGSdkCoreEvent.Features)
        step("Features", "detection running=${detectionRunning()}")
        plugin.onSdkCoreEvent(IBGSdkCoreEvent.NetworkActivated)
        waitForIoPool()
        step("NetworkActivated", "last sync preparation at ${CrashDependencies.anrConfiguration.lastEarlyAnrMigrationMillis}")

        Thread.sleep(5500) // the main thread hangs past the 5 s watchdog
        // Runs what queued on the main looper during the sleep, since the test itself held that
        // thread.
        shadowOf(Looper.getMainLooper()).idle()
        step("main thread hung 5.5 s", "ANRs cached=${AnrCache.getAnrsCount()}: ${AnrCache.retrieveAnrs().map { it.message }}")
        // The last line logged under IBG-CR, or null when nothing was logged under that tag.
        step("uploader", ShadowLog.getLogsForTag("IBG-CR").lastOrNull()?.msg)
        plugin.pauseMonitoring()
        // Joined before the check, so a thread still winding down is not reported as running.
        awaitDetectionStopped()
        step("pauseMonitoring", "detection running=${detectionRunning()}")
        plugin.resumeMonitoring()
        step("resumeMonitoring", "detection running=${detectionRunning()}")
        plugin.onSdkCoreEvent(IBGSdkCoreEvent.FeaturesFetched("""{"anr": false}"""))
        waitForIoPool()
        awaitDetectionStopped()
        step("FeaturesFetched {anr: false}", "ANR enabled=${CrashDependencies.anrConfiguration.isAnrEnabled()}, detection running=${detectionRunning()}")

        // Crash file cache, on an ordered executor.
        val executor = Executors.newSingleThreadExecutor()
        // A single thread runs every cache call in submission order, so each list or read sees the
        // writes submitted before it.
        val mode = ExecutionMode.Ordered(executor)
        val cache = CrashFileCache { CacheDirectory(app.cacheDir, "early_crashes") }
        // Three crashes keyed 1000, 2000 and 3000, each a JSON object with one exception field.
        listOf(1000L, 2000L, 3000L).forEach { cache.writeCrash(it, JSONObject().put("exception", "crash at $it"), mode) }
        step("write 3 crashes, list", cache.listCrashIds(mode).sorted())
        step("latest", cache.readLatestCrash(mode))
        step("read 2000", cache.readCrash("2000", mode))
        cache.trimOldestFiles(2, mode)
        step("trim to 2", cache.listCrashIds(mode).sorted())
        cache.deleteCrash("3000", mode)
        step("delete 3000", cache.listCrashIds(mode))
        cache.clearAll(mode)
        step("clear", cache.listCrashIds(mode))
        // Executor threads are not daemons, so without this one would stay alive after the test.
        executor.shutdown()

        // Early crash configuration.
        val earlyConfigs = EarlyCrashConfigs(EarlyCrashPreferences(app)) { true }
        EarlyCrashConfigParser(earlyConfigs).handleConfiguration("""{"an_crash_early_capture": true}""")
        step("early crash config {an_crash_early_capture: true}", "enabled=${earlyConfigs.isEarlyCaptureEnabled()}, canCaptureEarly=${earlyConfigs.canCaptureEarly()}, limit=${earlyConfigs.getEarlyCrashLimit()}")

        step("AppUtils.isAppForeground", AppUtils.isAppForeground(app))
        step("AppUtils.getInstallerPackageName", AppUtils.getInstallerPackageName(app))

        // State updated from a report.
        val report = Report().apply {
            // The Report's collections are filled in place; userData is the only field assigned
            // outright.
            tags += listOf("checkout", "beta")
            userAttributes["plan"] = "free"
            userData = "user-42"
            fileAttachments[Uri.parse("file:///sdcard/log.txt")] = "log.txt"
            consoleLog += Report.ConsoleLog("checkout opened", 1700000000000L)
        }
        // State starts with a tag of its own, so the printed tags show whether copying from the
        // report kept or replaced it.
        val state = State().apply { tags = "startup" }
        state.updateStateMetadataFromReport(report)
        state.updateStateLogsAndAttachmentsFromReport(report)
        step("State from Report", "tags=${state.tags}, userAttributes=${state.userAttributes}, userData=${state.userData}, consoleLogs=${state.consoleLogs.map { it.message }}")

        val future = SimpleCompletableFuture()
        // Completed from another thread; get waits up to 5 s, and cancel afterwards shows what
        // cancelling an already completed future returns.
        Thread { future.complete("done on ${Thread.currentThread().name}") }.start()
        step("SimpleCompletableFuture.get", "${future.get(5, TimeUnit.SECONDS)}, then cancel=${future.cancel(true)}")
    }
}
