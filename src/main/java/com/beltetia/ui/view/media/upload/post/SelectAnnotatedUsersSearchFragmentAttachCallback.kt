/*
 * Manages wrappers for SelectAnnotatedUsersSearchFragment, the player search screen: each instance
 * gets one wrapper tied to the flow and one run of the navigator action when it first attaches. On
 * detach the wrapper is cleared and the instance forgotten, so a re-attach gets a new wrapper and
 * navigator.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment

internal class SelectAnnotatedUsersSearchFragmentAttachCallback(
    private val owner: CreatePostFlow,
    private val action: (fragment: SelectAnnotatedUsersSearchFragment, context: InternalOnAttachWrapper<SelectAnnotatedUsersSearchFragment, CreatePostFlow>) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Keyed by fragment identity; it grows with each attach and shrinks with each detach.
     */
    private val map: MutableMap<SelectAnnotatedUsersSearchFragment, InternalOnAttachWrapper<SelectAnnotatedUsersSearchFragment, CreatePostFlow>> = mutableMapOf()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is SelectAnnotatedUsersSearchFragment) {
            // Guards against duplicate setup when the same instance is reported as attached twice
            // before it detaches.
            if (!map.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<SelectAnnotatedUsersSearchFragment, CreatePostFlow>(owner)
                map[f] = wrapper
                action(f, wrapper)
            }
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is SelectAnnotatedUsersSearchFragment) {
            // Clearing happens before removal so the wrapper is still reachable when it is
            // cleared.
            map[f]?.clear(f)
            map.remove(f)
        }
    }
}
