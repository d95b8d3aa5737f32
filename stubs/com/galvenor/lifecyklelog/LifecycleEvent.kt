// Stand-in for the lifecycle logger's LifecycleEvent (not served here): the activity and fragment
// lifecycle events that ActivityEvents and FragmentEvents log, named as they are written to the log.
package com.galvenor.lifecyklelog

enum class LifecycleEvent {
    ON_PRE_ATTACH,
    ON_ATTACH,
    ON_PRE_CREATE,
    ON_CREATE,
    ON_ACTIVITY_CREATED,
    ON_VIEW_CREATED,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_SAVE_INSTANCE_STATE,
    ON_DESTROY_VIEW,
    ON_DESTROY,
    ON_DETACH
}
