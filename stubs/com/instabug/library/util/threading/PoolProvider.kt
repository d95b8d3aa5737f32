// Stand-in for the Instabug SDK's PoolProvider (not served here): one IO thread that runs the
// tasks posted to it in order, off the caller's thread.
package com.instabug.library.util.threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object PoolProvider {
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "IBG-io-executor").apply { isDaemon = true }
    }

    @JvmStatic
    fun postIOTask(task: Runnable) {
        ioExecutor.execute(task)
    }
}
