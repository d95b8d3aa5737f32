/*
 * Forwards every activity lifecycle callback to LifecykleLog.logLifecycle with the matching
 * LifecycleEvent. The Bundle is passed along only for create and save-state. When a
 * FragmentActivity is created, it also hooks FragmentEvents into that activity so its fragments
 * get logged too. The object holds no state, so one instance can serve every activity.
 */
package com.galvenor.lifecyklelog.events

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.galvenor.lifecyklelog.LifecycleEvent
import com.galvenor.lifecyklelog.LifecykleLog

internal object ActivityEvents : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first launch and non-null when the activity is
        // re-created.
        LifecykleLog.logLifecycle(activity, LifecycleEvent.ON_CREATE, savedInstanceState)
        // Plain Activity subclasses have no support fragment manager, so their fragments are not
        // logged.
        if (activity is FragmentActivity) {
            // The true argument makes the registration recursive, so fragments in child fragment
            // managers are reported as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                FragmentEvents,
                true
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        LifecykleLog.logLifecycle(activity, LifecycleEvent.ON_DESTROY)
    }

    override fun onActivityPaused(activity: Activity) {
        LifecykleLog.logLifecycle(activity, LifecycleEvent.ON_PAUSE)
    }

    override fun onActivityResumed(activity: Activity) {
        LifecykleLog.logLifecycle(activity, LifecycleEvent.ON_RESUME)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LifecykleLog.logLifecycle(activity, LifecycleEvent.ON_SAVE_INSTANCE_STATE, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        LifecykleLog.logLifecycle(activity, LifecycleEvent.ON_START)
    }

    override fun onActivityStopped(activity: Activity) {
        LifecykleLog.logLifecycle(activity, LifecycleEvent.ON_STOP)
    }
}
