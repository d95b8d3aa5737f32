// Stand-in for the Instabug SDK's CrashPreferenceKeys (not served here): the crash preferences'
// keys, each paired with its default value.
package com.instabug.crash

object CrashPreferenceKeys {
    val anrAvailability: Pair<String, Boolean> = "ib_crash_anr_availability" to true
    val anrV2Availability: Pair<String, Boolean> = "ib_crash_anr_v2_availability" to false
    val lastEarlyAnrMigration: Pair<String, Long> = "ib_crash_last_early_anr_migration" to 0L
}
