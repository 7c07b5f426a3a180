package com.beltetia.lib

import android.view.View
import androidx.fragment.app.Fragment

/**
 * observeAll for as long as the fragment's view lives: each callback gets the view as receiver,
 * and nothing is delivered while there is no view.
 */
fun <T> StateLiveData<T>.observeViewAll(
    lifecycleOwner: Fragment,
    onSuccess: (View.(T) -> Unit)? = null,
    onLoading: (View.(Boolean) -> Unit)? = null,
    onError: (View.(Throwable) -> Unit)? = null
) {
    fun <V> withView(callback: View.(V) -> Unit): (V) -> Unit = { value ->
        lifecycleOwner.view?.let { callback(it, value) }
    }
    observeAll(
        lifecycleOwner.viewLifecycleOwner,
        onSuccess?.let { withView(it) },
        onLoading?.let { withView(it) },
        onError?.let { withView(it) }
    )
}

@JvmName("observeViewAllOf")
fun <T> observeViewAll(
    liveData: StateLiveData<T>,
    refView: Fragment,
    onSuccess: (View.(T) -> Unit)? = null,
    onLoading: (View.(Boolean) -> Unit)? = null,
    onFailure: (View.(Throwable) -> Unit)? = null
) = liveData.observeViewAll(refView, onSuccess, onLoading, onFailure)
