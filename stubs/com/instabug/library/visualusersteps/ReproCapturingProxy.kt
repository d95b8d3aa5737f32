// Stand-in for the Instabug SDK's ReproCapturingProxy (not served here): evaluate reads a product's
// repro settings and logs whether repro steps and screenshots would be captured for it (the SDK's
// step capture itself is not served here).
package com.instabug.library.visualusersteps

import com.instabug.library.util.InstabugSDKLogger

class ReproCapturingProxy {
    fun evaluate(provider: ReproConfigurationsProvider) {
        InstabugSDKLogger.d(
            "IBG-Core",
            "Repro capturing for product ${provider.getReproProxyAuthId()}: steps " +
                "${provider.isReproStepsEnabled()}, screenshots ${provider.isReproScreenshotsEnabled()}"
        )
    }
}
