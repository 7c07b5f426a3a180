/*
 * Keeps a per-instance wrapper for SelectAnnotatedUsersFragment, the player-tagging screen: on
 * first attach the wrapper is created, stored and handed to the action that sets the navigator.
 * Detach clears it and removes the entry, so the next attach starts fresh.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment

class SelectAnnotatedUsersFragmentAttachCallback(
    private val owner: CreatePostFlow,
    private val action: (fragment: SelectAnnotatedUsersFragment, context: InternalOnAttachWrapper<SelectAnnotatedUsersFragment, CreatePostFlow>) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Maps each attached tagging fragment to its wrapper; other fragment types never enter it
     * because of the type checks.
     */
    private val map: MutableMap<SelectAnnotatedUsersFragment, InternalOnAttachWrapper<SelectAnnotatedUsersFragment, CreatePostFlow>> = mutableMapOf()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is SelectAnnotatedUsersFragment) {
            // Only the first attach of an instance is acted on.
            if (!map.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<SelectAnnotatedUsersFragment, CreatePostFlow>(owner)
                map[f] = wrapper
                action(f, wrapper)
            }
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is SelectAnnotatedUsersFragment) {
            // map[f] is null for an instance attached without passing through this callback, and
            // then only the remove runs.
            map[f]?.clear(f)
            map.remove(f)
        }
    }
}
