// Stand-in for the lifecycle logger's FragmentEvents (not served here): the fragment callbacks that
// ActivityEvents registers on every FragmentActivity; each fragment event is logged, with the
// saved-state bundle where the callback passes one.
package com.galvenor.lifecyklelog.events

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvenor.lifecyklelog.LifecycleEvent
import com.galvenor.lifecyklelog.LifecykleLog

internal object FragmentEvents : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_PRE_ATTACH)
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_ATTACH)
    }

    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_PRE_CREATE, savedInstanceState)
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_CREATE, savedInstanceState)
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_ACTIVITY_CREATED, savedInstanceState)
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_VIEW_CREATED, savedInstanceState)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_START)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_RESUME)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_PAUSE)
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_STOP)
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_SAVE_INSTANCE_STATE, outState)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_DESTROY_VIEW)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_DESTROY)
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        LifecykleLog.logLifecycle(f, LifecycleEvent.ON_DETACH)
    }
}
