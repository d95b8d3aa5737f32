// Stand-in for the lifecycle logger's entry point LifecykleLog (not served here): initialize
// registers ActivityEvents with the application, and each event is written with Log.d under the tag
// "LifecykleLog" as "<class name>: <EVENT>", followed by the saved-state bundle when one is passed.
package com.galvenor.lifecyklelog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.galvenor.lifecyklelog.events.ActivityEvents

object LifecykleLog {
    private const val TAG = "LifecykleLog"

    @JvmStatic
    fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityEvents)
    }

    @JvmStatic
    @JvmOverloads
    fun logLifecycle(activity: Activity, event: LifecycleEvent, bundle: Bundle? = null) {
        log(activity.javaClass.simpleName, event, bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun logLifecycle(fragment: Fragment, event: LifecycleEvent, bundle: Bundle? = null) {
        log(fragment.javaClass.simpleName, event, bundle)
    }

    private fun log(name: String, event: LifecycleEvent, bundle: Bundle?) {
        Log.d(TAG, if (bundle == null) "$name: ${event.name}" else "$name: ${event.name} $bundle")
    }
}
