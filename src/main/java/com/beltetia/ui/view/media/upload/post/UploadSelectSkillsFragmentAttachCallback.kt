/*
 * Does for UploadSelectSkillsFragment what the other attach callbacks do for their screens: it
 * creates one wrapper tied to the flow per attached instance and runs the navigator action with
 * it. Detaching clears the wrapper and removes its entry, so a later attach runs the action again.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment

class UploadSelectSkillsFragmentAttachCallback(
    private val owner: CreatePostFlow,
    private val action: (fragment: UploadSelectSkillsFragment, context: InternalOnAttachWrapper<UploadSelectSkillsFragment, CreatePostFlow>) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Holds the wrapper of each skills fragment that is currently attached, keyed by instance.
     */
    private val map: MutableMap<UploadSelectSkillsFragment, InternalOnAttachWrapper<UploadSelectSkillsFragment, CreatePostFlow>> = mutableMapOf()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is UploadSelectSkillsFragment) {
            // Skips instances already recorded, so the action runs exactly once per attachment.
            if (!map.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<UploadSelectSkillsFragment, CreatePostFlow>(owner)
                map[f] = wrapper
                action(f, wrapper)
            }
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is UploadSelectSkillsFragment) {
            // Only clears a wrapper this callback created; removing a missing key does nothing.
            map[f]?.clear(f)
            map.remove(f)
        }
    }
}
