/*
 * Gives every attached SelectMatchesOwnerFragment its own InternalOnAttachWrapper over the flow
 * and passes the pair to attachFunction. When the fragment detaches, clear is called on that
 * wrapper and the fragment is forgotten.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment

internal typealias SelectMatchesOwnerCallback = InternalOnAttachWrapper<SelectMatchesOwnerFragment, CreatePostFlow>

internal class SelectMatchesOwnerAttachCallbacks(
    private val flow: CreatePostFlow,
    private val attachFunction: (SelectMatchesOwnerFragment, SelectMatchesOwnerCallback) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Holds at most one wrapper per fragment instance, from attach until detach.
    private val map = mutableMapOf<SelectMatchesOwnerFragment, SelectMatchesOwnerCallback>()

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        // The wrapper is stored before attachFunction runs, so the map already holds it if
        // attachFunction throws.
        if (fragment is SelectMatchesOwnerFragment && !map.containsKey(fragment)) {
            val callback = SelectMatchesOwnerCallback(flow)
            map[fragment] = callback
            attachFunction.invoke(fragment, callback)
        }
    }

    override fun onFragmentDetached(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        if (fragment is SelectMatchesOwnerFragment) {
            // The null-safe call skips fragments never recorded. Removing the entry lets a later
            // attach of the same instance create a new wrapper.
            map[fragment]?.clear(fragment)
            map.remove(fragment)
        }
    }
}
