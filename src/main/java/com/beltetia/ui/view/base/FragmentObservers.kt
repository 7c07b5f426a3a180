package com.beltetia.ui.view.base

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.with

/**
 * Observes for as long as the fragment's view lives, and hands each value to observer with the
 * fragment's binding as receiver. Nothing is delivered while there is no binding.
 */
fun <T, VB : ViewBinding, F> LiveData<T>.observeBinding(fragment: F, observer: VB.(T) -> Unit)
    where F : Fragment, F : ViewBindingFragmentHolder<VB> {
    observe(fragment.viewLifecycleOwner) { value ->
        fragment.binding?.let { observer(it, value) }
    }
}

/**
 * observeAll for as long as the fragment's view lives, each callback getting the binding as
 * receiver.
 */
fun <T, VB : ViewBinding, F> StateLiveData<T>.observeBindingAll(
    fragment: F,
    fn: (VB.(T) -> Unit)? = null,
    onLoading: (VB.(Boolean) -> Unit)? = null,
    onError: (VB.(Throwable) -> Unit)? = null
) where F : Fragment, F : ViewBindingFragmentHolder<VB> {
    fun <V> withBinding(callback: VB.(V) -> Unit): (V) -> Unit = { value ->
        fragment.binding?.let { callback(it, value) }
    }
    observeAll(
        fragment.viewLifecycleOwner,
        fn?.let { withBinding(it) },
        onLoading?.let { withBinding(it) },
        onError?.let { withBinding(it) }
    )
}

/**
 * Observes for as long as the fragment's view lives, and hands each value to observer with the
 * fragment's own view type as receiver.
 */
fun <T, V : View> LiveData<T>.observeView(fragment: BaseViewFragment<V>, observer: V.(T) -> Unit) {
    observe(fragment.viewLifecycleOwner) { value ->
        fragment.view?.let { observer(it, value) }
    }
}

fun <T, V : View> StateLiveData<T>.observeViewAll(
    fragment: BaseViewFragment<V>,
    onSuccess: (V.(T) -> Unit)? = null,
    onLoading: (V.(Boolean) -> Unit)? = null,
    onError: (V.(Throwable) -> Unit)? = null
) {
    fun <R> withView(callback: V.(R) -> Unit): (R) -> Unit = { value ->
        fragment.view?.let { callback(it, value) }
    }
    observeAll(
        fragment.viewLifecycleOwner,
        onSuccess?.let { withView(it) },
        onLoading?.let { withView(it) },
        onError?.let { withView(it) }
    )
}

/**
 * Lets a new fragment take its params as a call: `SomeFragment()(params)`.
 */
operator fun <F : Fragment> F.invoke(params: Parcelable): F = with(params)
