// Stand-in for the Instabug SDK's AnrModel (not served here): one detected ANR - its id, message,
// the main thread's stack when it hung, when it was detected, and its state (1 = ready to send).
// AnrModelBuilder makes one from the hung thread; toJson/fromJson are how AnrCache keeps it.
package com.instabug.anr.model

import org.json.JSONObject
import java.util.UUID

class AnrModel(
    val id: String,
    val message: String,
    val mainThreadStack: String,
    val timestamp: Long,
    private var state: Int = 0
) {
    fun setState(state: Int) {
        this.state = state
    }

    fun getState(): Int = state

    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("message", message)
        .put("main_thread_stack", mainThreadStack)
        .put("timestamp", timestamp)
        .put("state", state)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = AnrModel(
            json.getString("id"),
            json.getString("message"),
            json.getString("main_thread_stack"),
            json.getLong("timestamp"),
            json.getInt("state")
        )
    }

    class AnrModelBuilder {
        fun build(hungThread: Thread, timeoutMillis: Long) = AnrModel(
            id = UUID.randomUUID().toString(),
            message = "Application Not Responding: ${hungThread.name} blocked for at least $timeoutMillis ms",
            mainThreadStack = hungThread.stackTrace.joinToString("\n") { "\tat $it" },
            timestamp = System.currentTimeMillis()
        )
    }
}
