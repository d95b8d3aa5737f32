// Stand-in for the Instabug SDK's InstabugCore (not served here): keeps each SDK feature's state by
// name (enabled unless set otherwise). Which features a plan makes available is Instabug's servers'
// answer (not served here): a feature counts as available while it is enabled.
package com.instabug.library.core

import com.instabug.library.Feature
import java.util.concurrent.ConcurrentHashMap

object InstabugCore {
    private val featureStates = ConcurrentHashMap<String, Feature.State>()

    @JvmStatic
    fun getFeatureState(feature: String): Feature.State =
        featureStates[feature] ?: Feature.State.ENABLED

    @JvmStatic
    fun setFeatureState(feature: String, state: Feature.State) {
        featureStates[feature] = state
    }

    @JvmStatic
    fun isFeatureAvailable(feature: String): Boolean = getFeatureState(feature) == Feature.State.ENABLED
}
