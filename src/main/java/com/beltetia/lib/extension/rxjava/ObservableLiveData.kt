/*
 * Exposes an Observable as LiveData by posting each emitted item as the current value.
 */
package com.beltetia.lib.extension.rxjava

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal class ObservableLiveData<T>(val observable: Observable<T>) : LiveData<T>() {

    /**
     * postValue accepts items from any thread, and errors go to onError or are ignored when it is
     * null.
     */
    fun subscribe(onError: ((Throwable) -> Unit)? = null): Disposable = observable
        .subscribe(
            { postValue(it) },
            { onError?.invoke(it) }
        )
}
