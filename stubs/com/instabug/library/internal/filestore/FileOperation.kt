// Stand-in for the Instabug SDK's file-store operations (not served here): each operation works on
// a directory; OperationScopeBuilder runs a chain of them in order and gives the last one's result.
// CreateNewFile and DeleteFile act on the selected file; DeleteOldestFilesOnLimit keeps only the
// newest `limit` files of the directory.
package com.instabug.library.internal.filestore

import java.io.File

fun interface FileOperation<T : File, R> {
    operator fun invoke(directory: T): R
}

class OperationScopeBuilder<T : File, R> private constructor(
    private val before: List<FileOperation<T, *>>,
    private val last: FileOperation<T, R>
) {
    constructor(operation: FileOperation<T, R>) : this(emptyList(), operation)

    fun <N> continueWith(next: FileOperation<T, N>): OperationScopeBuilder<T, N> =
        OperationScopeBuilder(before + last, next)

    fun buildAndExecute(directory: T): R {
        before.forEach { it(directory) }
        return last(directory)
    }
}

class CreateNewFile<T : File>(private val selector: FileSelector<T>) : FileOperation<T, Boolean> {
    override fun invoke(directory: T): Boolean = selector(directory)
        ?.createNewFile() ?: false
}

class DeleteFile<T : File>(private val selector: FileSelector<T>) : FileOperation<T, Boolean> {
    override fun invoke(directory: T): Boolean = selector(directory)?.delete() ?: false
}

class DeleteOldestFilesOnLimit(private val limit: Int) : FileOperation<File, Unit> {
    override fun invoke(directory: File) {
        val files = directory.listFiles()?.filter { it.isFile } ?: return
        files.sortedWith(compareByDescending<File> { it.lastModified() }.thenByDescending { it.name })
            .drop(limit)
            .forEach { it.delete() }
    }
}
