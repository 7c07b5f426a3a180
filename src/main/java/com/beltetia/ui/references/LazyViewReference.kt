/*
 * Supplies a child View of a parent as a Kotlin Lazy. The child is looked up by viewId on every
 * read and never cached, and isInitialized turns true after the first read.
 */
package com.beltetia.ui.references

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.Lazy
import java.util.concurrent.atomic.AtomicBoolean

class LazyViewReference<V: View>(
    private val parentView: () -> View,
    @IdRes val viewId: Int
) : Lazy<V> {
    override fun isInitialized(): Boolean = called.get()

    override val value: V
        get() {
            return parentView().findView<V>(viewId).let {
                called.set(true)
                it
            }
        }

    private var called = AtomicBoolean(false)
}

fun <V : View> View.findView(@IdRes viewId: Int): V = findViewById(viewId)

fun <V : View> lazyView(parentView: () -> View, @IdRes viewId: Int): Lazy<V> = LazyViewReference(parentView, viewId)

@JvmName("lazyViewOf")
fun <V : View> lazyView(parentView: View, @IdRes viewId: Int): Lazy<V> = LazyViewReference({ parentView }, viewId)

fun <V : View> View.lazyView(@IdRes viewId: Int): Lazy<V> = LazyViewReference({ this }, viewId)

fun <V : View> Fragment.lazyView(@IdRes viewId: Int): Lazy<V> = LazyViewReference({ requireView() }, viewId)
