/*
 * Gives each attached CreatePostFragment its own wrapper tied to the flow and runs the setup
 * action once per attachment; on detach the wrapper is cleared and forgotten.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper

class CreatePostFragmentAttachCallback(
    private val owner: CreatePostFlow,
    private val action: (fragment: CreatePostFragment, context: InternalOnAttachWrapper<CreatePostFragment, CreatePostFlow>) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Keyed by fragment instance; Fragment equality is identity, so two editor instances get
     * separate wrappers.
     */
    private val map: MutableMap<CreatePostFragment, InternalOnAttachWrapper<CreatePostFragment, CreatePostFlow>> = mutableMapOf()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is CreatePostFragment) {
            // Stops the action from running twice when the flow's replay loop and a real attach
            // event reach the same instance.
            if (!map.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<CreatePostFragment, CreatePostFlow>(owner)
                map[f] = wrapper
                action(f, wrapper)
            }
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is CreatePostFragment) {
            map[f]?.clear(f)
            map.remove(f)
        }
    }
}
