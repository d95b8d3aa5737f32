// Stand-in for the Instabug SDK's ExecutionMode (not served here): where a cache operation runs.
// Immediate runs it on the caller's thread; Ordered runs it on the given executor, waiting for
// operations that give a result and not for those that give none.
package com.instabug.early_crash.threading

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

sealed class ExecutionMode {
    abstract fun <T> execute(operation: () -> T): T
    abstract fun executeUnit(operation: () -> Unit)

    object Immediate : ExecutionMode() {
        override fun <T> execute(operation: () -> T): T = operation()
        override fun executeUnit(operation: () -> Unit) = operation()
    }

    class Ordered(private val executor: ExecutorService) : ExecutionMode() {
        override fun <T> execute(operation: () -> T): T = executor.submit(Callable { operation() }).get()
        override fun executeUnit(operation: () -> Unit) {
            executor.execute { operation() }
        }
    }
}
