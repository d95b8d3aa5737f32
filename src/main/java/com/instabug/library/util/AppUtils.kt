package com.instabug.library.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

object AppUtils {

    /**
     * Get the package name of the app that installed this app
     *
     * @param context Current context
     * @return {String} Package name of installer or null if can't be detected
     */
    @JvmStatic
    fun getInstallerPackageName(context: Context?) = context
        ?.takeIf { it.packageManager != null }
        ?.let {
            // getInstallSourceInfo exists only from API 30 (R), so older versions must use the
            // deprecated getInstallerPackageName.
            if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                getPostAndroidRInstallerPackage(it.packageManager, it)
            } else {
                getPreAndroidRInstallerPackage(it.packageManager, it)
            }
        }

    /**
     * For Android 11 (R+) and above get the installer's package name of the app using the [PackageManager.getInstallSourceInfo] API
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun getPostAndroidRInstallerPackage(
        manager: PackageManager,
        context: Context
    ) = runCatching {
        // Any failure here, such as a NameNotFoundException, falls back to the older API instead
        // of propagating.
        manager.getInstallSourceInfo(context.packageName).installingPackageName
    }.getOrElse {
        getPreAndroidRInstallerPackage(manager, context)
    }

    /**
     * For Android 10 (Q-) and below get the installer's package name of the app using the [PackageManager.getInstallerPackageName]
     */
    private fun getPreAndroidRInstallerPackage(
        manager: PackageManager,
        context: Context
    ) = manager.getInstallerPackageName(
        context.applicationContext.packageName
    )

    /**
     * Determine if the app runs in foreground or not
     *
     * @param context Current context
     */
    @JvmStatic
    fun isAppForeground(context: Context?): Boolean {
        // A null anywhere in this chain (no context, no ActivityManager, no process list) gives
        // false.
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager?
        val packageName = context?.packageName
        val processes = activityManager?.runningAppProcesses
        // The process name must equal the package name exactly, so secondary processes such as
        // "pkg:remote" never count.
        val foregroundProcess = processes?.firstOrNull { process ->
            process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    process.processName == packageName
        }
        return foregroundProcess != null
    }
}
