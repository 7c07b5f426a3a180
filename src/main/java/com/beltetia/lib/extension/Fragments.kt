/*
 * Fragment lifecycle hooks built on FragmentManager.FragmentLifecycleCallbacks, each filtered by a
 * reified fragment type. The registerOn helpers add callbacks to a manager for every matching
 * fragment it directly manages. The fragment-level onViewDestroyed watches a single fragment and
 * removes itself afterwards. registerOnAttach also replays attachment for fragments that are
 * already active.
 */
package com.beltetia.lib.extension

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments

/**
 * Compares names with ==, so a null name finds entries that were added without a name.
 */
fun FragmentManager.hasBackStackEntry(name: String?): Boolean {
    for (i in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(i).name == name) return true
    }
    return false
}

inline fun <reified F : Fragment, T> FragmentManager.registerOnAttach(
    value: T,
    crossinline onAttach: (F, () -> T) -> Unit
) {
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Keyed by fragment so each attached fragment gets one wrapper. A second attach signal for
        // the same fragment, such as the replay below, is ignored.
        private val map = mutableMapOf<F, OnAttachWrapper<T>>()

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is F) {
                if (map.containsKey(f)) return

                val wrapper = OnAttachWrapper(value)
                map[f] = wrapper

                onAttach(f, wrapper.getter())
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is F) {
                // Clears and drops the wrapper so that a later attach of the same fragment starts
                // with a fresh one.
                map[f]?.clear()
                map.remove(f)
            }
        }
    }

    // Passing false limits the callbacks to fragments this manager holds directly, not to their
    // children.
    registerFragmentLifecycleCallbacks(callbacks, false)

    // Fragments attached before registration never raise onFragmentAttached, so they are fed
    // through the callback here. Fragments without a context are skipped.
    activeFragments.forEach {
        if (it is F) {
            it.context?.let { context ->
                callbacks.onFragmentAttached(this, it, context)
            }
        }
    }
}

inline fun <reified F : Fragment> FragmentManager.registerOnAttach(
    crossinline onAttach: (F, () -> Unit) -> Unit
) {
    registerOnAttach(Unit, onAttach)
}

inline fun <reified F : Fragment> FragmentManager.registerOnViewDestroyed(
    crossinline onViewDestroyed: (F) -> Unit
) {
    // This callback is not unregistered here, so it fires for every matching fragment's view for
    // as long as the manager keeps it.
    registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is F) onViewDestroyed(f)
        }
    }, false)
}

inline fun <reified F : Fragment> FragmentManager.registerOnViewCreated(
    crossinline onViewCreated: (F, View) -> Unit
) {
    registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f is F) onViewCreated(f, v)
        }
    }, false)
}

inline fun <reified F : Fragment> F.onViewDestroyed(crossinline onViewDestroyed: (F) -> Unit) {
    // Each call adds a callback to the parent manager. It fires once, when this fragment's view is
    // next destroyed, and then removes itself.
    parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f == this@onViewDestroyed) {
                // Removed before the callback runs. The cast holds because f is this fragment.
                fm.unregisterFragmentLifecycleCallbacks(this)
                onViewDestroyed(f as F)
            }
        }

        // Also removes itself when the fragment is destroyed, so the callback does not outlive the
        // fragment if no view-destroy event reached it.
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f == this@onViewDestroyed) fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }, false)
}
