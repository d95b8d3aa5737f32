/*
 * Runs a watcher thread for ANRs only when the V2 path does not apply (API below R, or
 * anrConfiguration.isAnrActive() false), and starts AnrUploader for cached ANRs. SDK core events
 * arrive through onSdkCoreEvent. A features response is stored on an IO task, and refreshAnrState
 * then decides whether anrThread should run. The start, resume, pause and stop hooks return early
 * when V2 applies. anrThread is the shared state, with null meaning no thread. Every stop path
 * interrupts it and clears it, so a later start can create a new one.
 */
package com.instabug.anr

import android.content.Context
import android.os.Build
import com.instabug.anr.cache.AnrCache
import com.instabug.anr.configuration.AnrConfigurationSource
import com.instabug.anr.model.AnrModel
import com.instabug.anr.network.AnrUploader
import com.instabug.commons.SdkEventSubscriber
import com.instabug.commons.configurations.ConfigurationsStore
import com.instabug.crash.di.CrashDependencies
import com.instabug.crash.utils.CrashUtils
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.AppUtils
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproCapturingProxy

/**
 * Pluggable class for anr capture
 */
class AnrPlugin :
    SdkEventSubscriber,
    AnrDelegate {

    /**
     * canStartAnrThread requires null here, so this plugin keeps at most one thread at a time.
     */
    private var anrThread: AnrDetectionThread? = null
    private var context: Context? = null

    /**
     * These are lazy, so the dependencies are resolved on first use rather than when the plugin is
     * constructed.
     */
    private val configurationsStore: ConfigurationsStore by lazy { CrashDependencies.anrConfigurationsStore }
    private val anrConfiguration: AnrConfigurationSource by lazy { CrashDependencies.anrConfiguration }
    private val reproCapturingProxy: ReproCapturingProxy by lazy { CrashDependencies.reproCapturingProxy }

    /**
     * Runs on an IO task from startMonitoring. It applies persisted repro modes when settings
     * exist, then uploads any cached ANRs.
     */
    private fun applyCachedReproModes() {
        SettingsManager.getInstance()?.reproConfigurations?.let { reproConfig ->
            applyReproModes(reproConfig.modesMap)
        }
        uploadCachedAnrs()
    }

    private fun processFeaturesResponse(response: String) {
        configurationsStore.handleConfiguration(response)
        refreshAnrState()
    }

    private fun handleFeaturesFetched(response: String) {
        PoolProvider.postIOTask { processFeaturesResponse(response) }
    }

    private fun applyReproModes(modesMap: Map<*, *>) {
        configurationsStore.handle(modesMap)
        reproCapturingProxy.evaluate(anrConfiguration)
    }

    /**
     * Example: API 30 with isAnrActive true gives true, and V2 handles ANRs. API 29 always gives
     * false, so the thread path is used.
     */
    private fun isAnrV2Supported() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && anrConfiguration.isAnrActive()

    /**
     * A background app never gets a thread here. resumeMonitoring calls back in and retries.
     */
    private fun canStartAnrThread(): Boolean =
        anrThread == null && isAnrEnabled() && AppUtils.isAppForeground(
            Instabug.getApplicationContext()
        )

    private fun isAnrEnabled(): Boolean = anrConfiguration.isAnrEnabled()

    private fun refreshAnrState() {
        reproCapturingProxy.evaluate(anrConfiguration)
        // Every other case, including V2 support or ANR being disabled, interrupts and clears the
        // thread.
        if (!isAnrV2Supported() && isAnrEnabled()) {
            startAnrThreadIfEligible()
        } else {
            anrThread?.interrupt()
            anrThread = null
        }
    }

    private fun startAnrThread() {
        // If the SDK is disabled, anrThread stays null, so a later eligible call can still start
        // it.
        if (Instabug.isEnabled()) {
            anrThread =
                AnrDetectionThread(
                    this,
                    AnrModel.AnrModelBuilder(),
                    AnrStateTracker()
                )
            anrThread?.start()
        }
    }

    private fun startAnrThreadIfEligible() {
        if (canStartAnrThread()) {
            startAnrThread()
        }
    }

    private fun onNetworkActivated() {
        if (isAnrEnabled()) {
            PoolProvider.postIOTask {
                flushPendingAnrs()
            }
        }
    }

    private fun flushPendingAnrs() {
        CrashUtils.prepareForSync()
        // The count is checked after prepareForSync, and the uploader starts only when at least
        // one cached ANR exists.
        if (AnrCache.getAnrsCount() > 0) {
            AnrUploader.getInstance().start()
        }
    }

    private fun uploadCachedAnrs() {
        // Unlike flushPendingAnrs, this skips CrashUtils.prepareForSync.
        if (isAnrEnabled() && AnrCache.getAnrsCount() > 0) {
            AnrUploader.getInstance().start()
        }
    }

    /**
     * This method will be called to stop monitoring this plugin
     */
    override fun stopMonitoring() {
        if (isAnrV2Supported()) {
            /* Do nothing as anrV2 is now the responsible on anr monitoring */
            return
        }
        anrThread?.interrupt()
        anrThread = null
    }

    /**
     * This method will be called to start monitoring this plugin
     */
    override fun startMonitoring(context: Context) {
        if (isAnrV2Supported()) {
            /* Do nothing as anrV2 is now the responsible on anr monitoring */
            return
        }
        PoolProvider.postIOTask {
            applyCachedReproModes()
        }
    }

    /**
     * Called when a new ANR is reported, this method will cache and schedule it to be sent
     */
    override fun reportAnr(anr: AnrModel) {
        // The state is set before insertion so the cached record carries it. The upload starts
        // without a count check.
        anr.setState(1)
        AnrCache.insertAnr(anr)
        AnrUploader.getInstance().start()
    }

    /**
     * Pick up events from the EventBus and react to them
     */
    override fun onSdkCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        // NetworkActivated is matched by equality and the others by type. Any other event type is
        // ignored.
        when (sdkCoreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> onNetworkActivated()
            is IBGSdkCoreEvent.FeaturesFetched -> handleFeaturesFetched(sdkCoreEvent.response)
            is IBGSdkCoreEvent.Features -> refreshAnrState()
            is IBGSdkCoreEvent.ReproState -> applyReproModes(sdkCoreEvent.modesMap)
        }
    }

    override fun resumeMonitoring() {
        InstabugSDKLogger.d("IBG-CR", "Waking ANR plugin delegate")
        if (isAnrV2Supported()) {
            /* Do nothing as anrV2 is now the responsible on anr monitoring */
            return
        }
        // Goes through canStartAnrThread, so an already running thread is not duplicated.
        startAnrThreadIfEligible()
    }

    override fun attachContext(context: Context) {
        this.context = context
        // The context is stored for this plugin, and the repro proxy is evaluated against the
        // current configuration before the store is initialised.
        reproCapturingProxy.evaluate(anrConfiguration)
        configurationsStore.initConfiguration()
    }

    override fun pauseMonitoring() {
        if (isAnrV2Supported()) {
            /* Do nothing as anrV2 is now the responsible on anr monitoring */
            return
        }

        // Unlike refreshAnrState, this does not re-check whether ANR is enabled.
        anrThread?.interrupt()
        anrThread = null
    }
}
