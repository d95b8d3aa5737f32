/*
 * Reads the early capture flag from a configuration JSON string and hands it to the settings,
 * reporting parse errors instead of throwing them.
 */
package com.instabug.early_crash.configurations

import com.instabug.commons.configurations.ConfigurationsStore
import com.instabug.commons.logging.runOrReportError
import com.instabug.early_crash.configurations.EarlyCrashPreferences.Companion.KEY_EARLY_CAPTURE
import org.json.JSONObject

internal class EarlyCrashConfigParser(private val configProvider: EarlyCrashSettings) : ConfigurationsStore {

    /**
     * Nothing to reset here; the stored flag keeps its last value.
     */
    override fun resetConfigurations() = Unit

    override fun handleConfiguration(config: String?) {
        runCatching {
            config?.let {
                // A config without the key sets the flag to false, and malformed JSON throws here,
                // is caught by runCatching and then reported.
                val earlyCaptureConfig = JSONObject(it).optBoolean(KEY_EARLY_CAPTURE, false)
                configProvider.setEarlyCaptureEnabled(earlyCaptureConfig)
                earlyCaptureConfig
            }
        }.runOrReportError(message = "Error while parsing early crashes config")
    }
}
