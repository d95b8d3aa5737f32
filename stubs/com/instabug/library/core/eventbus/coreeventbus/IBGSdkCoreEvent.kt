// Stand-in for the Instabug SDK's core events (not served here): what the SDK core tells its
// plugins. NetworkActivated: the network is back; FeaturesFetched: the features response (JSON)
// arrived; Features: the features changed; ReproState: the repro modes by product id.
package com.instabug.library.core.eventbus.coreeventbus

sealed class IBGSdkCoreEvent {
    object NetworkActivated : IBGSdkCoreEvent()
    class FeaturesFetched(val response: String) : IBGSdkCoreEvent()
    object Features : IBGSdkCoreEvent()
    class ReproState(val modesMap: Map<*, *>) : IBGSdkCoreEvent()
}
