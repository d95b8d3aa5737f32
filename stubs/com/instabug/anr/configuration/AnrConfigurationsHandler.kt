// Stand-in for the Instabug SDK's ANR configurations handler (not served here): reads the ANR flags
// of the features response ({"anr": bool, "anr_v2": bool}; a missing flag takes its default) into
// the ANR configuration, applies the ANR product's repro mode (0 off, 1 steps, 2 steps with
// screenshots), and resets the flags to their defaults. Malformed JSON is logged, nothing changes.
package com.instabug.anr.configuration

import com.instabug.commons.configurations.ConfigurationsStore
import com.instabug.commons.logging.runOrReportError
import com.instabug.crash.CrashPreferenceKeys
import org.json.JSONObject

class AnrConfigurationsHandler(private val configuration: AnrConfigurationSource) : ConfigurationsStore {

    override fun handleConfiguration(config: String?) {
        runCatching {
            config?.let { JSONObject(it) }?.let { json ->
                configuration.isAnrAvailable = json.optBoolean("anr", CrashPreferenceKeys.anrAvailability.second)
                configuration.isAnrV2Available = json.optBoolean("anr_v2", CrashPreferenceKeys.anrV2Availability.second)
            }
        }.runOrReportError(message = "Error while parsing ANR configurations")
    }

    override fun handle(modesMap: Map<*, *>) {
        val mode = modesMap[configuration.getReproProxyAuthId()] as? Int ?: return
        configuration.setReproStepsEnabledSDK(mode > 0)
        configuration.setReproScreenShotsEnabledSDK(mode > 1)
    }

    override fun resetConfigurations() {
        configuration.isAnrAvailable = CrashPreferenceKeys.anrAvailability.second
        configuration.isAnrV2Available = CrashPreferenceKeys.anrV2Availability.second
    }
}
