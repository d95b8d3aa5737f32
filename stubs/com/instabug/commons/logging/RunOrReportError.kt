// Stand-in for the Instabug SDK's runOrReportError (not served here): unwraps a Result, and on a
// failure logs the message with the error under "IBG-CR" and gives null instead of throwing.
package com.instabug.commons.logging

import com.instabug.library.util.InstabugSDKLogger

fun <T> Result<T>.runOrReportError(message: String): T? =
    onFailure { InstabugSDKLogger.e("IBG-CR", message, it) }.getOrNull()
