/*
 * Keeps one InternalOnAttachWrapper, built around the flow, for each attached CreatePostFragment
 * and passes the fragment and its wrapper to attachFunction. On detach it calls clear on that
 * wrapper and drops the entry.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.InternalOnAttachWrapper

/**
 * Being a typealias, it can be called as a constructor: CreatePostCallback(flow) builds the
 * wrapper.
 */
internal typealias CreatePostCallback = InternalOnAttachWrapper<CreatePostFragment, CreatePostFlow>

internal class CreatePostAttachCallbacks(
    private val flow: CreatePostFlow,
    private val attachFunction: (CreatePostFragment, CreatePostCallback) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    private val map = mutableMapOf<CreatePostFragment, CreatePostCallback>()

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        // A fragment already in the map is skipped, so attachFunction runs at most once per
        // attach.
        if (fragment is CreatePostFragment && !map.containsKey(fragment)) {
            val callback = CreatePostCallback(flow)
            map[fragment] = callback
            attachFunction.invoke(fragment, callback)
        }
    }

    override fun onFragmentDetached(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        if (fragment is CreatePostFragment) {
            // clear runs before remove, while the wrapper is still in the map. A fragment that was
            // never recorded falls through the null-safe call.
            map[fragment]?.clear(fragment)
            map.remove(fragment)
        }
    }
}
