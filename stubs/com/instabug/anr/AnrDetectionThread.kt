// Stand-in for the Instabug SDK's AnrDetectionThread (not served here): a watchdog thread that posts
// a tick to the main thread and waits timeoutMillis (5 s by default); when the tick hasn't run by
// then, the main thread is not answering, and the hang is built into an AnrModel (with the main
// thread's stack) and reported to the delegate, once per hang. Interrupting the thread ends it.
package com.instabug.anr

import android.os.Handler
import android.os.Looper
import com.instabug.anr.model.AnrModel
import java.util.concurrent.atomic.AtomicBoolean

class AnrDetectionThread(
    private val delegate: AnrDelegate,
    private val anrModelBuilder: AnrModel.AnrModelBuilder,
    private val stateTracker: AnrStateTracker,
    private val timeoutMillis: Long = 5000L
) : Thread("IBG-ANR-detection") {

    init {
        isDaemon = true
    }

    override fun run() {
        val mainLooper = Looper.getMainLooper()
        val mainHandler = Handler(mainLooper)
        var pendingTick: AtomicBoolean? = null
        while (!isInterrupted) {
            val tick = pendingTick ?: AtomicBoolean(false).also { answered ->
                mainHandler.post { answered.set(true) }
            }
            try {
                sleep(timeoutMillis)
            } catch (e: InterruptedException) {
                return
            }
            if (tick.get()) {
                pendingTick = null
                stateTracker.onMainThreadAnswered()
            } else {
                pendingTick = tick
                if (stateTracker.onMainThreadBlocked()) {
                    delegate.reportAnr(anrModelBuilder.build(mainLooper.thread, timeoutMillis))
                }
            }
        }
    }
}
