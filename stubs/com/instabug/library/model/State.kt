// Stand-in for the Instabug SDK's State (not served here): the state captured with a crash or ANR -
// tags, user attributes and data, and the logs (network, SDK, user events as JSON array strings;
// console log entries and user steps as lists).
package com.instabug.library.model

class State {
    var tags: String? = null
    var userAttributes: String? = null
    var userData: String? = null
    var networkLogs: String? = null
    var instabugLog: String? = null
    var userEvents: String? = null
    val consoleLogs: MutableList<ConsoleLog> = ArrayList()
    val userSteps: MutableList<String> = ArrayList()

    fun appendConsoleLogs(logs: List<ConsoleLog>) {
        consoleLogs.addAll(logs)
    }

    fun clearConsoleLogs() = consoleLogs.clear()

    fun clearUserSteps() = userSteps.clear()

    class ConsoleLog(val message: String, val timestamp: Long)
}
