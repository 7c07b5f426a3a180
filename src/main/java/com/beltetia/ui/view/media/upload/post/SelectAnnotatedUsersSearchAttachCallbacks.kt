/*
 * Gives each attached SelectAnnotatedUsersSearchFragment a new InternalOnAttachWrapper over the
 * flow and hands the pair to attachFunction, which installs the search navigator. On detach, clear
 * is called on that wrapper and the fragment's entry is removed.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment

internal typealias SelectAnnotatedUsersSearchCallback = InternalOnAttachWrapper<SelectAnnotatedUsersSearchFragment, CreatePostFlow>

internal class SelectAnnotatedUsersSearchAttachCallbacks(
    private val flow: CreatePostFlow,
    private val attachFunction: (SelectAnnotatedUsersSearchFragment, SelectAnnotatedUsersSearchCallback) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Holds one wrapper per fragment instance, added on first attach and dropped on detach.
    private val map = mutableMapOf<SelectAnnotatedUsersSearchFragment, SelectAnnotatedUsersSearchCallback>()

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        // Both conditions must hold: the fragment is of this type and is not yet tracked. A
        // repeated attach call therefore leaves the existing wrapper in place.
        if (fragment is SelectAnnotatedUsersSearchFragment && !map.containsKey(fragment)) {
            val callback = SelectAnnotatedUsersSearchCallback(flow)
            map[fragment] = callback
            attachFunction.invoke(fragment, callback)
        }
    }

    override fun onFragmentDetached(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        if (fragment is SelectAnnotatedUsersSearchFragment) {
            // clear runs while the wrapper is still in the map, and removal follows. Fragments
            // that were never recorded are passed over safely by the null-safe call.
            map[fragment]?.clear(fragment)
            map.remove(fragment)
        }
    }
}
