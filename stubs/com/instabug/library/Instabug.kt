// Stand-in for the Instabug SDK's entry point Instabug (not served here): Builder(application)
// .build() starts the SDK with the application's context; until then the SDK counts as disabled
// and has no context. A file attachment added for the next reports is only logged (the reports
// would go to Instabug's servers, which are not served here).
package com.instabug.library

import android.app.Application
import android.content.Context
import android.net.Uri
import com.instabug.library.util.InstabugSDKLogger

object Instabug {
    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun getApplicationContext(): Context? = applicationContext

    @JvmStatic
    fun isEnabled(): Boolean = applicationContext != null

    @JvmStatic
    fun addFileAttachment(fileUri: Uri, fileNameWithExtension: String) {
        InstabugSDKLogger.d("IBG-Core", "File attachment added: $fileNameWithExtension ($fileUri)")
    }

    class Builder(private val application: Application) {
        fun build() {
            applicationContext = application.applicationContext
        }
    }
}
