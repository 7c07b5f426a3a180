/*
 * Hosts a TaggedUsersFragment built from the activity's launch params and hands each attached
 * instance a navigator. A fragment lifecycle callback creates one OnAttachWrapper around the
 * activity per fragment on attach, gives its getter to TaggedUsersFragmentNavigator, and clears
 * and drops the wrapper on detach. The fragment may already be attached before the callback is
 * registered, so active fragments are passed through it once by hand.
 */
package com.beltetia.ui.view.media

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.lib.util.params
import com.beltetia.lib.util.start as startWithParams
import com.beltetia.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaggedUsersActivity : Hilt_TaggedUsersActivity(R.layout.activity_container) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only adds the fragment on a fresh start; after recreation the restored one is kept.
        setFragment(savedInstanceState, TaggedUsersFragment.newInstance(params(this)))

        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            private val map = mutableMapOf<TaggedUsersFragment, OnAttachWrapper<TaggedUsersActivity>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is TaggedUsersFragment) {
                    // Skips a fragment that already has a wrapper, since it can arrive here both
                    // from the callback and from the manual pass below.
                    if (map[f] != null) return
                    val wrapper = OnAttachWrapper(this@TaggedUsersActivity)
                    map[f] = wrapper
                    f.navigator = TaggedUsersFragmentNavigator(wrapper.getter())
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is TaggedUsersFragment) {
                    map[f]?.clear()
                    map.remove(f)
                }
            }
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)

        // Fragments already attached before the callbacks were registered get their navigator here
        supportFragmentManager.activeFragments.forEach { fragment ->
            if (fragment is TaggedUsersFragment) {
                val ctx = fragment.context ?: return@forEach
                callbacks.onFragmentAttached(supportFragmentManager, fragment, ctx)
            }
        }
    }

    companion object {
        fun start(context: Context, params: TaggedUsersFragment.Params) {
            TaggedUsersActivity::class.startWithParams(context, params)
        }
    }
}
