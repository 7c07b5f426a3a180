/*
 * Binds each attached SelectActivityFragment to a fresh InternalOnAttachWrapper over the flow and
 * hands both to attachFunction. On detach, clear is called on that fragment's wrapper, which is
 * then discarded.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.selectmatch.SelectActivityFragment

internal typealias SelectActivityCallback = InternalOnAttachWrapper<SelectActivityFragment, CreatePostFlow>

internal class SelectActivityAttachCallbacks(
    private val flow: CreatePostFlow,
    private val attachFunction: (SelectActivityFragment, SelectActivityCallback) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Keyed by fragment instance, so each attach-detach cycle gets a new wrapper.
    private val map = mutableMapOf<SelectActivityFragment, SelectActivityCallback>()

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        // The map check keeps a repeated attach call for the same instance from building a second
        // wrapper or running attachFunction twice.
        if (fragment is SelectActivityFragment && !map.containsKey(fragment)) {
            val callback = SelectActivityCallback(flow)
            map[fragment] = callback
            attachFunction.invoke(fragment, callback)
        }
    }

    override fun onFragmentDetached(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        if (fragment is SelectActivityFragment) {
            // Detach of an unrecorded fragment is a no-op. Otherwise clear runs before the entry
            // is removed.
            map[fragment]?.clear(fragment)
            map.remove(fragment)
        }
    }
}
