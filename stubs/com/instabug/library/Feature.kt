// Stand-in for the Instabug SDK's Feature (not served here): the on/off state of an SDK feature.
package com.instabug.library

object Feature {
    enum class State { ENABLED, DISABLED }
}
