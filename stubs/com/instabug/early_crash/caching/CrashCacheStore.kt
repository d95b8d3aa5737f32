// Stand-in for the Instabug SDK's CrashCacheStore contract (not served here): a store of crash
// JSON objects keyed by id, every operation run through the ExecutionMode given.
package com.instabug.early_crash.caching

import com.instabug.early_crash.threading.ExecutionMode
import org.json.JSONObject

interface CrashCacheStore {
    fun readLatestCrash(execMode: ExecutionMode): Pair<String, JSONObject>?
    fun readCrash(id: String, execMode: ExecutionMode): JSONObject?
    fun trimOldestFiles(limit: Int, execMode: ExecutionMode)
    fun writeCrash(timestamp: Long, crashJson: JSONObject, execMode: ExecutionMode)
    fun listCrashIds(execMode: ExecutionMode): List<String>
    fun deleteCrash(id: String, execMode: ExecutionMode)
    fun clearAll(execMode: ExecutionMode)
}
