/*
 * Hosts the drafts screen by putting a DraftsFragment built from the launch parameters into the
 * container layout. A fragment lifecycle callback links each DraftsFragment to this activity
 * through an OnAttachWrapper and unlinks it on detach. The callback is also run by hand for
 * fragments that are already active when it is registered. The selectMedia deep link turns
 * optional bundle extras into DraftsParams inside an intent for this activity.
 */
package com.beltetia.ui.view.drafts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.lib.util.safeParams
import com.beltetia.lib.util.start
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.setFragment
import com.beltetia.ui.mediaDraftExit
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DraftsActivity : Hilt_DraftsActivity(R.layout.activity_container) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragment(savedInstanceState) {
            DraftsFragment.newInstance(
                safeParams() ?: DraftsParams(Origin.UNKNOWN)
            )
        }

        val fragmentManager = supportFragmentManager
        // Gives every attached DraftsFragment a navigator bound to this activity
        val attachCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // Keyed by fragment instance, so a fragment reported twice keeps its first wrapper and
            // navigator.
            private val wrappers = LinkedHashMap<DraftsFragment, OnAttachWrapper<DraftsActivity>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is DraftsFragment) {
                    if (wrappers.containsKey(f)) {
                        return
                    }
                    val wrapper = OnAttachWrapper(this@DraftsActivity)
                    wrappers[f] = wrapper
                    f.navigator = DraftsFragmentNavigator(wrapper.getter())
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is DraftsFragment) {
                    // The entry is cleared and removed, so if the same fragment is attached again
                    // it gets a fresh wrapper and navigator.
                    wrappers[f]?.clear()
                    wrappers.remove(f)
                }
            }
        }
        // Non-recursive, so fragments inside child fragment managers are not reported.
        fragmentManager.registerFragmentLifecycleCallbacks(attachCallbacks, false)
        // Fragments that were already attached before registration never reach onFragmentAttached,
        // so the callback is run for them directly, and the containsKey check keeps this from
        // producing duplicates.
        for (fragment in fragmentManager.activeFragments) {
            if (fragment is DraftsFragment) {
                fragment.context?.let { attachCallbacks.onFragmentAttached(fragmentManager, fragment, it) }
            }
        }
    }

    override fun onDestroy() {
        // Tracked on destroy, except for configuration changes.
        if (!isChangingConfigurations) {
            Tracker.mediaDraftExit()
        }
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, params: DraftsParams) {
            DraftsActivity::class.start(context, params)
        }
    }

    object DeeplinkIntents {

        /**
         * /select_media
         *
         * Parameters: selected_skill_id (Optional)
         *             match_slug (Optional)
         *             user_slug (Optional)
         */
        @AppDeepLink("/select_media")
        @JvmStatic
        fun selectMedia(context: Context, extras: Bundle): Intent {

            // Null when the key is absent. Later, "12" becomes 12, and a non-numeric value such as
            // "abc" becomes null.
            val skillId = if (extras.containsKey("selected_skill_id"))
                extras.getString("selected_skill_id") else null
            // A source that is missing, or is not an Origin, falls back to UNKNOWN.
            val source = extras.getParcelable<Parcelable>("source") as? Origin ?: Origin.UNKNOWN
            val matchSlug = extras.getString("match_slug")
            val userSlug = extras.getString("user_slug")
            // Slugs exist only when match_slug is present, so user_slug alone is dropped, and
            // userSlug may still be null inside them.
            val slugs: UserMatchSlugs? = if (matchSlug != null) UserMatchSlugs(matchSlug, userSlug) else null
            val skillIdInt = skillId?.toIntOrNull()

            val state: DraftsParams = DraftsParams(
                source,
                MediaPreAnnotations(slugs, skillIdInt)
            )

            return Intent(context, DraftsActivity::class.java).with(state)
        }
    }

}
