package com.instabug.library.util

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import com.instabug.library.model.Report
import com.instabug.library.model.State
import com.instabug.library.util.threading.SimpleCompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    @Test
    fun appUtilsForegroundAndInstaller() {
        val app = RuntimeEnvironment.getApplication()
        val process = RunningAppProcessInfo(app.packageName, 1, null)
        process.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        val shadowManager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        shadowManager.setProcesses(listOf(process))
        assertTrue(AppUtils.isAppForeground(app))
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowManager.setProcesses(listOf(process))
        assertFalse(AppUtils.isAppForeground(app))

        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        assertEquals("com.android.vending", AppUtils.getInstallerPackageName(app))
    }

    @Test
    fun stateTakesReportTagsAndConsoleLogsAndDropLogsEmptiesLogs() {
        val report = Report().apply { tags += listOf("b", "c") }
        val state = State().apply { tags = "a" }
        state.updateStateMetadataFromReport(report)
        assertEquals("a, b, c", state.tags)
        state.tags = " "
        state.updateStateMetadataFromReport(report)
        assertEquals("b, c", state.tags)

        state.updateStateLogsAndAttachmentsFromReport(Report().apply { consoleLog += Report.ConsoleLog("log", 1L) })
        assertEquals(listOf("log" to 1L), state.consoleLogs.map { it.message to it.timestamp })
        state.userSteps += "tap"
        state.dropLogs()
        assertEquals(listOf("[]", "[]", "[]"), listOf(state.networkLogs, state.instabugLog, state.userEvents))
        assertTrue(state.consoleLogs.isEmpty() && state.userSteps.isEmpty())
    }

    @Test
    fun firstCompleteOrCancelWins() {
        val completed = SimpleCompletableFuture()
        assertTrue(completed.complete("first"))
        assertFalse(completed.cancel(true) || completed.complete("second"))
        assertEquals("first", completed.get())

        val cancelled = SimpleCompletableFuture()
        assertTrue(cancelled.cancel(false))
        assertFalse(cancelled.complete("late"))
        assertTrue(cancelled.isCancelled() && cancelled.isDone())
        assertTrue(runCatching { cancelled.get() }.exceptionOrNull() is CancellationException)
    }
}
