// Stand-in for the Instabug SDK's ReportHelper (not served here): turns a report's user attributes
// into the JSON object string a State keeps (null when there are none).
package com.instabug.library.util

import org.json.JSONObject

object ReportHelper {
    @JvmStatic
    fun getUserAppendedAttributes(userAttributes: HashMap<String, String?>): String? =
        userAttributes.takeIf { it.isNotEmpty() }?.let { JSONObject(it as Map<*, *>).toString() }
}
