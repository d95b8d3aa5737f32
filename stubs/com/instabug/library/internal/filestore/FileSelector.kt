// Stand-in for the Instabug SDK's file-store selectors (not served here): a FileSelector picks one
// file of a directory; MostRecentFileSelector picks the last modified file (ties go to the greater
// name), or null when the directory holds none.
package com.instabug.library.internal.filestore

import java.io.File

fun interface FileSelector<T : File> {
    operator fun invoke(directory: T): File?
}

class MostRecentFileSelector : FileSelector<File> {
    override fun invoke(directory: File): File? = directory.listFiles()
        ?.filter { it.isFile }
        ?.maxWithOrNull(compareBy<File>({ it.lastModified() }, { it.name }))
}
