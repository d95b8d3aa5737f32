/*
 * Merges a Report into a State in two groups: one public entry takes console logs, user data and
 * file attachments, the other takes tags and user attributes. File attachments are handed to
 * Instabug rather than stored on the State. dropLogs resets the network, Instabug and user-event
 * logs to empty JSON arrays and clears console logs and user steps.
 */
@file:JvmName("StateKtxKt")

package com.instabug.library.util

import android.net.Uri
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.Report
import com.instabug.library.model.State

private fun State.appendConsoleLogs(consoleLogs: List<Report.ConsoleLog>) {
    this.appendConsoleLogs(consoleLogs.mapTo(ArrayList(consoleLogs.size)) { State.ConsoleLog(it.message, it.date) })
}

private fun State.appendTags(tags: List<String>) {
    // Tags build a comma-separated string, for example existing "a, b" plus ["c"] gives "a, b, c",
    // while a null or blank existing value gives just "c".
    val stateTags = if (this.tags.isNullOrBlank()) {
        null
    } else {
        "${this.tags}, "
    } ?: ""
    this.tags = stateTags + tags.joinToString(", ")
}

private fun State.appendUserAttributes(userAttributes: HashMap<String, String?>) {
    this.userAttributes = ReportHelper.getUserAppendedAttributes(userAttributes)
}

/**
 * User data is copied only when the USER_DATA feature is enabled; a null value or a disabled
 * feature leaves the State unchanged.
 */
private fun State.appendUserData(userData: String?) =
    userData?.takeIf { InstabugCore.getFeatureState("USER_DATA") == Feature.State.ENABLED }?.let {
        this.userData = it
    }

fun State.dropLogs() {
    networkLogs = "[]"
    instabugLog = "[]"
    clearConsoleLogs()
    clearUserSteps()
    userEvents = "[]"
}

private fun updateAttachments(fileAttachments: Map<Uri, String>) =
    fileAttachments.forEach { (uri, name) ->
        Instabug.addFileAttachment(uri, name)
    }

fun State.updateStateLogsAndAttachmentsFromReport(report: Report) {
    appendConsoleLogs(report.consoleLog)
    appendUserData(report.userData)
    updateAttachments(report.fileAttachments)
}

fun State.updateStateMetadataFromReport(report: Report) {
    appendTags(report.tags)
    appendUserAttributes(report.userAttributes)
}
