// Stand-in for the Instabug SDK's JSON file operations (not served here): WriteJSONToFile writes
// one JSON object as one line into the selected file; ReadJSONFromFile parses each non-blank line
// of the chosen file and hands the objects to an aggregator, giving null when the file is missing,
// unreadable or not JSON. JSONObjectAggregator merges the objects into one (later keys win).
package com.instabug.library.internal.filestore

import org.json.JSONObject
import java.io.File

class WriteJSONToFile<T : File>(
    private val selector: FileSelector<T>,
    private val json: JSONObject
) : FileOperation<T, Unit> {
    override fun invoke(directory: T) {
        selector(directory)?.writeText(json.toString() + "\n")
    }
}

fun interface JSONAggregator<R> {
    fun aggregate(objects: List<JSONObject>): R?
}

class JSONObjectAggregator : JSONAggregator<JSONObject> {
    override fun aggregate(objects: List<JSONObject>): JSONObject? {
        if (objects.isEmpty()) return null
        return JSONObject().also { merged ->
            objects.forEach { json -> json.keys().forEach { key -> merged.put(key, json.get(key)) } }
        }
    }
}

/**
 * The chooser may be typed for any kind of directory (a lambda, or a selector of a File subclass);
 * it is only ever called with the directory this operation is invoked on.
 */
class ReadJSONFromFile<R>(
    fileChooser: FileSelector<out File>,
    private val aggregator: JSONAggregator<R>
) : FileOperation<File, R?> {
    @Suppress("UNCHECKED_CAST")
    private val chooser = fileChooser as FileSelector<File>

    override fun invoke(directory: File): R? = runCatching {
        val file = chooser(directory)?.takeIf { it.isFile } ?: return null
        aggregator.aggregate(file.readLines().filter { it.isNotBlank() }.map { JSONObject(it) })
    }.getOrNull()
}
