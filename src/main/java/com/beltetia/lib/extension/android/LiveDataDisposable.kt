/*
 * Wraps an observeForever registration as an RxJava Disposable so it can be removed along with
 * other subscriptions.
 */
package com.beltetia.lib.extension.android

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataDisposable<T>(
    val liveData: LiveData<T>,
    val observer: Observer<T>
) : Disposable {
    val flag = AtomicBoolean()

    init {
        val isMainThread = android.os.Looper.getMainLooper().thread === Thread.currentThread()

        val block = {
            liveData.observeForever(observer)
        }


        // Off the main thread, registration is posted to the main looper, and the flag check skips
        // it if dispose ran first.
        if (!isMainThread) {
            android.os.Handler(Looper.getMainLooper()).post {
                if (!flag.get()) {
                    block()
                }
            }
        } else {
            block()
        }
    }

    override fun dispose() {
        // getAndSet means repeated dispose calls remove the observer only once.
        if (flag.getAndSet(true)) {
            return
        }

        liveData.removeObserver(observer)
    }

    override fun isDisposed(): Boolean {
        return flag.get()
    }
}
