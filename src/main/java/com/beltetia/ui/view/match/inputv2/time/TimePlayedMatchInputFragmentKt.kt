/*
 * Shows a SelectMatchDurationFragment inside a WrapperBottomSheetFragment and routes its
 * navigation to that sheet. A lifecycle callback is registered on the given manager. It gives each
 * attached SelectMatchDurationFragment a SelectMatchDurationNavigator built on an
 * InternalOnAttachWrapper around the sheet, then clears and drops that wrapper on detach.
 * Fragments that were already active attached before registration, so they are passed through the
 * callback by hand.
 */
@file:JvmName("TimePlayedMatchInputFragmentKt")

package com.beltetia.ui.view.match.inputv2.time

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.WrapperBottomSheetFragment

fun SelectMatchDurationFragment.showBottomSheet(fragmentManager: FragmentManager) {
    val wrapper = WrapperBottomSheetFragment(this)

    // Hands every attached SelectMatchDurationFragment a navigator bound to the bottom sheet
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        private val map =
            LinkedHashMap<SelectMatchDurationFragment, InternalOnAttachWrapper<SelectMatchDurationFragment, WrapperBottomSheetFragment>>()

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // The key check keeps a fragment that was already handled, for example by the loop
            // below, from getting a second wrapper and navigator.
            if (f is SelectMatchDurationFragment && !map.containsKey(f)) {
                val attachWrapper =
                    InternalOnAttachWrapper<SelectMatchDurationFragment, WrapperBottomSheetFragment>(wrapper)
                map[f] = attachWrapper
                f.navigator = SelectMatchDurationNavigator(attachWrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f === wrapper) fragmentManager.unregisterFragmentLifecycleCallbacks(this)
            if (f is SelectMatchDurationFragment) {
                // The wrapper is cleared before removal so it stops referring to the detached
                // fragment.
                map[f]?.clear(f)
                map.remove(f)
            }
        }
    }
    // With true, the callbacks also fire for fragments attached in child fragment managers of this
    // manager.
    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)

    for (fragment in fragmentManager.activeFragments) {
        if (fragment is SelectMatchDurationFragment) {
            val context = fragment.context
            // Only fragments that still have a context are handled, because the callback needs
            // one.
            if (context != null) {
                callbacks.onFragmentAttached(fragmentManager, fragment, context)
            }
        }
    }

    // Shown only after the callbacks are in place, so the wrapped fragment's attach is not missed.
    wrapper.show(fragmentManager, null)
}
