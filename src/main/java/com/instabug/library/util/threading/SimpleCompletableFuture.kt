/*
 * A Future whose outcome is set once from outside. A capacity-one queue keeps whichever comes
 * first, completion or cancellation, and later offers return false. A successful completion runs
 * an inner FutureTask that reads the stored outcome, which releases threads blocked in get.
 */
package com.instabug.library.util.threading

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class SimpleCompletableFuture : Future<Any?> {

    private val completion = LinkedBlockingQueue<Outcome>(1)

    /**
     * The task runs only after an outcome has been queued, so peek returns a value here.
     */
    private val result = FutureTask<Any?>(Callable {
        requireNotNull(completion.peek()).resolve()
    })

    /**
     * Cancellation takes effect only if no outcome is recorded yet; it then cancels the task so
     * get throws CancellationException.
     */
    override fun cancel(mayInterruptIfRunning: Boolean) =
        completion.offer(Outcome.Cancelled).also { isCancelled ->
            if (isCancelled) result.cancel(mayInterruptIfRunning)
        }

    override fun isCancelled() = completion.peek() is Outcome.Cancelled

    override fun isDone() = completion.isNotEmpty()

    fun complete(value: Any?) = completion.offer(Outcome.Completed(value)).also { isCompleted ->
        if (isCompleted) result.run()
    }

    /**
     * Blocks the caller until the given future finishes, and rethrows its failure instead of
     * completing.
     */
    fun complete(value: Future<*>) = complete(value.get())

    override fun get(): Any? = result.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = result.get(timeout, unit)

    private sealed class Outcome {
        abstract fun resolve(): Any?

        class Completed(private val value: Any?) : Outcome() {
            override fun resolve() = value
        }

        object Cancelled : Outcome() {
            override fun resolve(): Nothing {
                throw CancellationException()
            }
        }
    }
}
