// Stand-in for the Instabug SDK's CrashUtils (not served here): prepareForSync readies the cached
// reports for sending. Before a sync the SDK moves ANRs captured early (before it started) into the
// regular ANR cache; nothing captures ANRs early here, so it only records when that step ran.
package com.instabug.crash.utils

import com.instabug.crash.di.CrashDependencies

object CrashUtils {
    @JvmStatic
    fun prepareForSync() {
        CrashDependencies.anrConfiguration.lastEarlyAnrMigrationMillis = System.currentTimeMillis()
    }
}
