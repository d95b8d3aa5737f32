// Stand-in for the Instabug SDK's SdkEventSubscriber (not served here): what the SDK core calls on
// a plugin - attach its context, start, stop, pause and resume its monitoring, and hand it the core
// events.
package com.instabug.commons

import android.content.Context
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

interface SdkEventSubscriber {
    fun attachContext(context: Context)
    fun startMonitoring(context: Context)
    fun stopMonitoring()
    fun pauseMonitoring()
    fun resumeMonitoring()
    fun onSdkCoreEvent(sdkCoreEvent: IBGSdkCoreEvent)
}
