// Stand-in for the Instabug SDK's CrashDependencies (not served here): the crash parts' shared
// objects - properties backed by the "instabug_crash" shared preferences of the SDK's context
// (the default is read and writes are dropped while there is none), the ANR configuration and its
// configurations store, and the repro capturing proxy.
package com.instabug.crash.di

import android.content.Context
import android.content.SharedPreferences
import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.configuration.AnrConfigurationSource
import com.instabug.anr.configuration.AnrConfigurationsHandler
import com.instabug.commons.configurations.ConfigurationsStore
import com.instabug.library.Instabug
import com.instabug.library.visualusersteps.ReproCapturingProxy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object CrashDependencies {

    val anrConfiguration: AnrConfigurationSource by lazy { AnrConfiguration() }

    val anrConfigurationsStore: ConfigurationsStore by lazy { AnrConfigurationsHandler(anrConfiguration) }

    val reproCapturingProxy: ReproCapturingProxy by lazy { ReproCapturingProxy() }

    fun <T> preferencesProperty(keyWithDefault: Pair<String, T>): ReadWriteProperty<Any?, T> =
        PreferenceProperty(keyWithDefault.first, keyWithDefault.second)

    private fun preferences(): SharedPreferences? = Instabug.getApplicationContext()
        ?.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE)

    private class PreferenceProperty<T>(private val key: String, private val default: T) :
        ReadWriteProperty<Any?, T> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val prefs = preferences()?.takeIf { it.contains(key) } ?: return default
            return when (default) {
                is Boolean -> prefs.getBoolean(key, default)
                is Long -> prefs.getLong(key, default)
                is Int -> prefs.getInt(key, default)
                else -> prefs.getString(key, default as String?)
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = preferences()?.edit() ?: return
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                is Int -> editor.putInt(key, value)
                else -> editor.putString(key, value as String?)
            }.apply()
        }
    }
}
