// Stand-in for the Instabug SDK's AnrDelegate (not served here): what the ANR detection thread
// reports a detected ANR to.
package com.instabug.anr

import com.instabug.anr.model.AnrModel

interface AnrDelegate {
    fun reportAnr(anr: AnrModel)
}
