/*
 * Tracks attached SelectAnnotatedUsersFragment instances, each paired with its own
 * InternalOnAttachWrapper around the flow, and passes every new pair to attachFunction, which sets
 * the navigator. Detach calls clear on the wrapper and removes the entry.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment

internal typealias SelectAnnotatedUsersCallback = InternalOnAttachWrapper<SelectAnnotatedUsersFragment, CreatePostFlow>

internal class SelectAnnotatedUsersAttachCallbacks(
    private val flow: CreatePostFlow,
    private val attachFunction: (SelectAnnotatedUsersFragment, SelectAnnotatedUsersCallback) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Maps each live fragment instance to the wrapper made for it, at most one wrapper per
    // instance.
    private val map = mutableMapOf<SelectAnnotatedUsersFragment, SelectAnnotatedUsersCallback>()

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        // The containsKey check makes a repeated attach call for the same instance a no-op, so
        // setNavigator is not called again with a new wrapper.
        if (fragment is SelectAnnotatedUsersFragment && !map.containsKey(fragment)) {
            val callback = SelectAnnotatedUsersCallback(flow)
            map[fragment] = callback
            attachFunction.invoke(fragment, callback)
        }
    }

    override fun onFragmentDetached(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        if (fragment is SelectAnnotatedUsersFragment) {
            // The wrapper is cleared before it is removed. Unknown fragments are skipped by the
            // null-safe call.
            map[fragment]?.clear(fragment)
            map.remove(fragment)
        }
    }
}
