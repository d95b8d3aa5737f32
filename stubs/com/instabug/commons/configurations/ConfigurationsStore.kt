// Stand-in for the Instabug SDK's ConfigurationsStore (not served here): a plugin's store of the
// configurations the SDK core hands on - the features response (JSON), the repro modes by product
// id, a load at start and a reset. Loading and repro modes do nothing unless a store needs them.
package com.instabug.commons.configurations

interface ConfigurationsStore {
    fun initConfiguration() = Unit
    fun handleConfiguration(config: String?)
    fun handle(modesMap: Map<*, *>) = Unit
    fun resetConfigurations()
}
