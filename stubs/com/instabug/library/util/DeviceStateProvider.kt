// Stand-in for the Instabug SDK's DeviceStateProvider (not served here): the OS version this
// process runs on.
package com.instabug.library.util

import android.os.Build

object DeviceStateProvider {
    @JvmStatic
    fun getOSVersion(): Int = Build.VERSION.SDK_INT
}
