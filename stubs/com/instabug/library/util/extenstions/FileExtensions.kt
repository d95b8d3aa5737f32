// Stand-in for the Instabug SDK's file extensions (not served here): existence check, and mkdirs
// and recursive delete that log a failure instead of throwing.
package com.instabug.library.util.extenstions

import com.instabug.library.util.InstabugSDKLogger
import java.io.File

fun <T : File> T.takeIfExists(): T? = takeIf { it.exists() }

fun File.mkdirsDefensive(): Boolean = runCatching { mkdirs() }
    .onFailure { InstabugSDKLogger.e("IBG-Core", "Couldn't create $path", it) }
    .getOrDefault(false)

fun File.deleteRecursivelyDefensive(): Boolean = runCatching { deleteRecursively() }
    .onFailure { InstabugSDKLogger.e("IBG-Core", "Couldn't delete $path", it) }
    .getOrDefault(false)
