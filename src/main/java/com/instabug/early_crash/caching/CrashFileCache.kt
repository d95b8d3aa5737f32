/*
 * Keeps early crash reports as JSON files in one cache directory, one file per crash id, where the
 * id is the write timestamp as text. Every public operation runs its body through the given
 * ExecutionMode and first fetches the directory from the factory if none is held yet. Reads,
 * listing, trimming and deletes do nothing when the directory is missing on disk, while writeCrash
 * creates it first.
 */
package com.instabug.early_crash.caching

import com.instabug.early_crash.caching.CacheDirectory.DirectoryFactory
import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.internal.filestore.CreateNewFile
import com.instabug.library.internal.filestore.DeleteFile
import com.instabug.library.internal.filestore.DeleteOldestFilesOnLimit
import com.instabug.library.internal.filestore.FileSelector
import com.instabug.library.internal.filestore.JSONObjectAggregator
import com.instabug.library.internal.filestore.MostRecentFileSelector
import com.instabug.library.internal.filestore.OperationScopeBuilder
import com.instabug.library.internal.filestore.ReadJSONFromFile
import com.instabug.library.internal.filestore.WriteJSONToFile
import com.instabug.library.util.extenstions.deleteRecursivelyDefensive
import com.instabug.library.util.extenstions.mkdirsDefensive
import com.instabug.library.util.extenstions.takeIfExists
import org.json.JSONObject
import java.io.File

internal class CrashFileCache(private val directoryFactory: DirectoryFactory) : CrashCacheStore {

    /**
     * Filled in by ensureCacheDirectoryInitialized; if the factory returns null it stays null and
     * the factory is asked again on the next call.
     */
    private var directory: CacheDirectory? = null

    /**
     * The selector resolves the file for this id under the held cache directory, so every file
     * store operation built with it targets the same path.
     */
    private fun createSelector(id: String) = FileSelector<CacheDirectory> { resolveFile(id, it) }

    override fun readLatestCrash(
        execMode: ExecutionMode
    ) = execMode.execute {
        ensureCacheDirectoryInitialized()

        directory?.takeIfExists()?.let { rootDirectory ->
                val recentFile = MostRecentFileSelector().invoke(rootDirectory)
                val readJsonFile = ReadJSONFromFile(
                    fileChooser = { recentFile },
                    aggregator = JSONObjectAggregator()
                )

                if (recentFile != null) {
                    // Pairs the file name without its extension (the crash id) with its JSON; a
                    // file that yields no JSON falls through to null.
                    readJsonFile.invoke(rootDirectory)?.let { json ->
                        return@execute recentFile.nameWithoutExtension to json
                    }
                }

            }

        null
    }

    override fun readCrash(id: String, execMode: ExecutionMode): JSONObject? = execMode.execute {
        ensureCacheDirectoryInitialized()

        directory?.takeIfExists()?.let { rootDirectory ->
            val readJsonFile = ReadJSONFromFile(
                fileChooser = createSelector(id),
                aggregator = JSONObjectAggregator()
            )

            readJsonFile.invoke(rootDirectory)
        }
    }

    override fun trimOldestFiles(limit: Int, execMode: ExecutionMode): Unit = execMode.executeUnit {
        ensureCacheDirectoryInitialized()

        // Hands the limit straight to DeleteOldestFilesOnLimit, and touches nothing when the
        // directory is absent on disk.
        directory?.takeIfExists()?.let { rootDirectory -> DeleteOldestFilesOnLimit(limit).invoke(rootDirectory) }

    }

    override fun writeCrash(timestamp: Long, crashJson: JSONObject, execMode: ExecutionMode): Unit = execMode.executeUnit {
        ensureCacheDirectoryInitialized()

        directory?.let { rootDirectory ->
            // make sure always the root directory exists
            if (!rootDirectory.exists()) rootDirectory.mkdirsDefensive()

            // The id is the timestamp as decimal text, so writeCrash(1700, json, mode) stores the
            // crash that readCrash("1700", mode) and deleteCrash("1700", mode) later find.
            val fileSelector = createSelector(timestamp.toString())
            // Creating the file runs before the write so the JSON goes into a file that already
            // exists; both steps share one selector and thus one path.
            OperationScopeBuilder(CreateNewFile(fileSelector))
                .continueWith(WriteJSONToFile(fileSelector, crashJson))
                .buildAndExecute(rootDirectory)
        }
    }

    override fun listCrashIds(execMode: ExecutionMode) = execMode.execute {
        ensureCacheDirectoryInitialized()

        directory
            ?.takeIfExists()
            ?.listFiles()
            ?.map { it.nameWithoutExtension }
            ?: emptyList()
    }

    override fun deleteCrash(id: String, execMode: ExecutionMode): Unit = execMode.executeUnit {
        ensureCacheDirectoryInitialized()

        directory?.takeIfExists()?.let { rootDirectory ->
            DeleteFile(createSelector(id)).invoke(rootDirectory)
        }
    }

    override fun clearAll(execMode: ExecutionMode): Unit = execMode.executeUnit {
        ensureCacheDirectoryInitialized()

        // Removes the cache directory itself, not just its files; the held reference stays, and
        // the next writeCrash recreates the directory on disk.
        directory?.takeIfExists()?.let { rootDirectory -> rootDirectory.deleteRecursivelyDefensive() }
    }

    private fun resolveFile(id: String, dir: CacheDirectory): File? {
        ensureCacheDirectoryInitialized()

        return directory
            ?.takeIfExists()
            ?.fileForId(id)
    }

    /**
     * The factory is consulted only while no directory is held, so once it returns one, that
     * directory is reused for every later call.
     */
    private fun ensureCacheDirectoryInitialized() {
        if (directory == null) directory = directoryFactory.invoke()
    }
}
