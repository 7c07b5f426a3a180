/*
 * Tracks SelectMatchesOwnerFragment instances for the flow: the first attach of an instance
 * creates a wrapper, stores it and runs the action that installs the navigator. Detach clears that
 * wrapper and removes it.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment

class SelectMatchesOwnerFragmentAttachCallback(
    private val owner: CreatePostFlow,
    private val action: (fragment: SelectMatchesOwnerFragment, context: InternalOnAttachWrapper<SelectMatchesOwnerFragment, CreatePostFlow>) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * One entry per attached owner-selection fragment, holding the wrapper that was passed to its
     * navigator.
     */
    private val map: MutableMap<SelectMatchesOwnerFragment, InternalOnAttachWrapper<SelectMatchesOwnerFragment, CreatePostFlow>> = mutableMapOf()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is SelectMatchesOwnerFragment) {
            // A repeated attach for the same instance is ignored, so its navigator is not replaced
            // while it stays attached.
            if (!map.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<SelectMatchesOwnerFragment, CreatePostFlow>(owner)
                map[f] = wrapper
                action(f, wrapper)
            }
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is SelectMatchesOwnerFragment) {
            // The entry is removed after clear, so a later re-attach of the same instance counts
            // as new and gets a fresh wrapper.
            map[f]?.clear(f)
            map.remove(f)
        }
    }
}
