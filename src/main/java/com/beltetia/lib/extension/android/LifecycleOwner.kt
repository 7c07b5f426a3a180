/*
 * Runs a loader lazily on a shared pool of two threads named "bg" and registers a
 * CoroutineLifecycleListener for the resulting Deferred with the owner's lifecycle.
 */
package com.beltetia.lib.extension.android

import androidx.lifecycle.LifecycleOwner
import com.beltetia.lib.util.CoroutineLifecycleListener
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.newFixedThreadPoolContext

val Background: ExecutorCoroutineDispatcher = newFixedThreadPoolContext(2, "bg")

fun <T> LifecycleOwner.load(loader: () -> T): Deferred<T> {
    // With LAZY start, the loader runs only once the Deferred is started or awaited.
    val deferred = GlobalScope.async(Background, CoroutineStart.LAZY) {
        loader()
    }
    lifecycle.addObserver(CoroutineLifecycleListener(deferred))
    return deferred
}
