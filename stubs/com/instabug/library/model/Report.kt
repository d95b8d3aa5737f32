// Stand-in for the Instabug SDK's Report (not served here): what the app adds to a report before it
// is sent - console log entries, user data, file attachments, tags and user attributes.
package com.instabug.library.model

import android.net.Uri

class Report {
    val consoleLog: MutableList<ConsoleLog> = ArrayList()
    var userData: String? = null
    val fileAttachments: MutableMap<Uri, String> = LinkedHashMap()
    val tags: MutableList<String> = ArrayList()
    val userAttributes: HashMap<String, String?> = HashMap()

    class ConsoleLog(val message: String, val date: Long)
}
