// Stand-in for the Instabug SDK's AnrCache (not served here): keeps each ANR as "<id>.json" in the
// "instabug_anrs" folder of the SDK context's files directory, so ANRs outlive the process until
// they are sent. With no SDK context nothing is kept.
package com.instabug.anr.cache

import com.instabug.anr.model.AnrModel
import com.instabug.library.Instabug
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONObject
import java.io.File

object AnrCache {
    private fun directory(): File? =
        Instabug.getApplicationContext()?.let { File(it.filesDir, "instabug_anrs") }

    @JvmStatic
    @Synchronized
    fun insertAnr(anr: AnrModel) {
        val dir = directory() ?: return InstabugSDKLogger.d("IBG-CR", "No SDK context, ANR ${anr.id} dropped")
        dir.mkdirs()
        File(dir, "${anr.id}.json").writeText(anr.toJson().toString())
    }

    @JvmStatic
    @Synchronized
    fun getAnrsCount(): Int = directory()?.listFiles()?.size ?: 0

    @JvmStatic
    @Synchronized
    fun retrieveAnrs(): List<AnrModel> = directory()?.listFiles().orEmpty()
        .mapNotNull { file -> runCatching { AnrModel.fromJson(JSONObject(file.readText())) }.getOrNull() }
}
