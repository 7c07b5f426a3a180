/*
 * Wraps the flow in an InternalOnAttachWrapper for each attached SelectMatchFragment and gives the
 * fragment and wrapper to attachFunction. On detach it calls clear on that wrapper and drops the
 * map entry.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment

internal typealias SelectMatchCallback = InternalOnAttachWrapper<SelectMatchFragment, CreatePostFlow>

internal class SelectMatchAttachCallbacks(
    private val flow: CreatePostFlow,
    private val attachFunction: (SelectMatchFragment, SelectMatchCallback) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Keyed by fragment instance, and emptied entry by entry as fragments detach.
    private val map = mutableMapOf<SelectMatchFragment, SelectMatchCallback>()

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        // Other fragment types, and fragments already recorded, are ignored, so each attach gets
        // exactly one wrapper.
        if (fragment is SelectMatchFragment && !map.containsKey(fragment)) {
            val callback = SelectMatchCallback(flow)
            map[fragment] = callback
            attachFunction.invoke(fragment, callback)
        }
    }

    override fun onFragmentDetached(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        if (fragment is SelectMatchFragment) {
            // clear runs before remove. Fragments that were never recorded pass through untouched.
            map[fragment]?.clear(fragment)
            map.remove(fragment)
        }
    }
}
