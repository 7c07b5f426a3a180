/*
 * Binds each SelectMatchFragment instance to a wrapper tied to the flow for as long as it stays
 * attached. The action that sets its navigator runs on the first attach only, and detach undoes
 * the binding.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment

class SelectMatchFragmentAttachCallback(
        private val owner: CreatePostFlow,
        private val action: (fragment: SelectMatchFragment, context: InternalOnAttachWrapper<SelectMatchFragment, CreatePostFlow>) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Holds only currently attached match-list fragments; each entry is removed on detach.
     */
    private val map: MutableMap<SelectMatchFragment, InternalOnAttachWrapper<SelectMatchFragment, CreatePostFlow>> = mutableMapOf()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is SelectMatchFragment) {
            // Without this check, the flow's replay of already-active fragments plus a later
            // attach event could build two navigators.
            if (!map.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<SelectMatchFragment, CreatePostFlow>(owner)
                map[f] = wrapper
                action(f, wrapper)
            }
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is SelectMatchFragment) {
            // Clears the stored wrapper for this fragment, then drops the entry; both steps do
            // nothing if the instance was never recorded.
            map[f]?.clear(f)
            map.remove(f)
        }
    }
}
