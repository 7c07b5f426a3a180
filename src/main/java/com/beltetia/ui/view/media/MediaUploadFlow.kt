/*
 * Drives the screens of a media-upload sequence on one FragmentManager: show methods push
 * fragments through the inherited showFragment, while team search and player invites go to an
 * outside Navigator. The init block links six fragment types back to this flow: on attach it wraps
 * the flow in an OnAttachWrapper, stores the wrapper in a per-type map and gives the fragment a
 * navigator built from the wrapper's getter; on detach it clears and drops that wrapper. Each
 * type's attach handling is also replayed over fragments already active when the flow is built.
 * Assign navigator before calling showFindTeam or showInviteTeam.
 */
package com.beltetia.ui.view.media

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment
import com.beltetia.ui.view.media.selectmatch.SelectMatchParams
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Constructing an instance registers six lifecycle callbacks on the given manager as a side
 * effect, so each instance adds its own set.
 */
class MediaUploadFlow @Inject constructor(
    fragmentManager: FragmentManager
) : FragmentFlow(fragmentManager) {

    /**
     * Created on first access; a PublishSubject delivers only to subscribers present when an item
     * is emitted, so listeners must subscribe before completion is signalled.
     */
    val onComplete: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

    /**
     * Set from outside after construction; reading it earlier throws
     * UninitializedPropertyAccessException, which showFindTeam and showInviteTeam would hit.
     */
    lateinit var navigator: Navigator

    /**
     * Entry point: shows the upload screen for the given params and returns whatever showFragment
     * returns.
     */
    fun start(params: MediaUploadParams) = showFragment(MediaUploadFragment.newInstance(params))

    /**
     * Opens the user-tagging picker with Origin.UPLOAD_MEDIA as its origin.
     */
    fun showTagUsers() {
        showFragment(
            SelectAnnotatedUsersFragment.newInstance(
                SelectAnnotatedUsersFragment.Params(Origin.UPLOAD_MEDIA)
            )
        )
    }

    /**
     * With skipNavigation the top back-stack entry is popped first, so the match picker takes its
     * place instead of being shown over it; otherwise the picker is simply shown on top.
     */
    fun showSelectMatch(matchesOwner: MatchesOwner, skipNavigation: Boolean) {
        if (skipNavigation) {
            // popBackStack is asynchronous: the pop is queued and runs with the manager's pending
            // operations, ahead of anything queued after it.
            fragmentManager.popBackStack()
        }

        showFragment(SelectMatchFragment.newInstance(SelectMatchParams(matchesOwner)))
    }

    fun showUserSearch() {
        showFragment(SelectAnnotatedUsersSearchFragment())
    }

    fun showFindTeam() {
        // Delegates to the Navigator with this flow as the source; the flow shows no fragment
        // itself here.
        navigator.toFindTeam(from = this)
    }

    fun showInviteTeam() {
        navigator.toInvitePlayer(from = this)
    }

    fun showAddSkills() {
        showFragment(UploadSelectSkillsFragment())
    }

    fun showAddMatch(userSlug: String) {
        // Shows the owner picker; its navigator is set by the selectMatchesOwnerCallbacks block in
        // init.
        showFragment(SelectMatchesOwnerFragment.newInstance())
    }

    /**
     * Handles the two destinations this flow doesn't show itself; each call receives the flow that
     * asked.
     */
    interface Navigator {
        fun toFindTeam(from: MediaUploadFlow)
        fun toInvitePlayer(from: MediaUploadFlow)
    }

    /**
     * Each of the six blocks below follows one order: callbacks are registered before the active
     * fragments are scanned, so a fragment attaching between the two steps is still caught, and
     * the containsKey guard stops a fragment seen by both paths from getting a second wrapper.
     */
    init {
        val mediaUploadCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            // Keyed by fragment instance; Fragment equality is identity-based, so two instances of
            // the same type get separate entries, one per attached fragment.
            private val map = mutableMapOf<MediaUploadFragment, OnAttachWrapper<MediaUploadFlow>>()

            // Called for every fragment attached directly to this manager; the when ignores all
            // types but MediaUploadFragment.
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                when (f) {
                    is MediaUploadFragment -> {
                        // Prevents a second setup for the same instance, e.g. when both the replay
                        // below and the real attach callback reach it; the first wrapper and
                        // navigator are kept.
                        if (map.containsKey(f)) {
                            return
                        }
                        val wrapper = OnAttachWrapper(this@MediaUploadFlow)
                        map[f] = wrapper
                        // The navigator receives only the wrapper's getter, not the flow, so its
                        // access to the flow goes through the wrapper that detach clears.
                        f.navigator = MediaUploadFragmentNavigator(wrapper.getter())
                    }
                }
            }

            // Detach undoes attach: clearing the wrapper and then removing the entry lets a
            // re-attach of the same instance pass the guard and get a fresh wrapper and navigator.
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                when (f) {
                    is MediaUploadFragment -> {
                        // The safe call makes this a no-op for an instance with no entry.
                        map[f]?.clear()
                        map.remove(f)
                    }
                }
            }

        }
        // false means only fragments of this manager itself are reported, not those in child
        // fragment managers, so nested fragments of these types get no navigator from here.
        fragmentManager.registerFragmentLifecycleCallbacks(mediaUploadCallbacks, false)

        // Set the navigator on fragments that are already active
        fragmentManager.activeFragments.forEach {
            when (it) {
                is MediaUploadFragment -> {
                    // A fragment with no context is not attached yet; it is skipped and handled by
                    // the registered callback when it attaches. return@forEach leaves only this
                    // iteration.
                    val context = it.context ?: return@forEach
                    // Calls the callback directly to reuse the attach logic for fragments that
                    // attached before registration.
                    mediaUploadCallbacks.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }

        // ---------------------------------------------------------------------------------

        val selectMatchesOwnerCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            // Same per-instance bookkeeping as the upload block, for the matches-owner picker that
            // showAddMatch opens.
            private val map = mutableMapOf<SelectMatchesOwnerFragment, OnAttachWrapper<MediaUploadFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                when (f) {
                    is SelectMatchesOwnerFragment -> {
                        if (map.containsKey(f)) {
                            return
                        }
                        val wrapper = OnAttachWrapper(this@MediaUploadFlow)
                        map[f] = wrapper
                        // The picker's navigator reaches this flow only through the wrapper's
                        // getter.
                        f.navigator = SelectMatchesOwnerFragmentNavigator(wrapper.getter())
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                when (f) {
                    is SelectMatchesOwnerFragment -> {
                        map[f]?.clear()
                        map.remove(f)
                    }
                }
            }

        }
        // Registered before the scan below for the same reason as the first block.
        fragmentManager.registerFragmentLifecycleCallbacks(selectMatchesOwnerCallbacks, false)

        // Set the navigator on fragments that are already active
        fragmentManager.activeFragments.forEach {
            when (it) {
                is SelectMatchesOwnerFragment -> {
                    // Context-less fragments are skipped here and picked up when they attach.
                    val context = it.context ?: return@forEach
                    selectMatchesOwnerCallbacks.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }

        // ---------------------------------------------------------------------------------

        val selectMatchCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            // Tracks SelectMatchFragment instances, which showSelectMatch opens.
            private val map = mutableMapOf<SelectMatchFragment, OnAttachWrapper<MediaUploadFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                when (f) {
                    is SelectMatchFragment -> {
                        if (map.containsKey(f)) {
                            return
                        }
                        val wrapper = OnAttachWrapper(this@MediaUploadFlow)
                        map[f] = wrapper
                        f.navigator = SelectMatchFragmentNavigator(wrapper.getter())
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                when (f) {
                    is SelectMatchFragment -> {
                        // Clearing before removal lets a later re-attach start with a fresh
                        // wrapper.
                        map[f]?.clear()
                        map.remove(f)
                    }
                }
            }

        }
        fragmentManager.registerFragmentLifecycleCallbacks(selectMatchCallbacks, false)

        // Set the navigator on fragments that are already active
        fragmentManager.activeFragments.forEach {
            when (it) {
                is SelectMatchFragment -> {
                    val context = it.context ?: return@forEach
                    selectMatchCallbacks.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }

        // ---------------------------------------------------------------------------------

        val selectUsersCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            // Tracks the tagging picker opened by showTagUsers.
            private val map = mutableMapOf<SelectAnnotatedUsersFragment, OnAttachWrapper<MediaUploadFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                when (f) {
                    is SelectAnnotatedUsersFragment -> {
                        if (map.containsKey(f)) {
                            return
                        }
                        val wrapper = OnAttachWrapper(this@MediaUploadFlow)
                        map[f] = wrapper
                        // The navigator class name differs from the fragment's, but it is built
                        // from the wrapper's getter like the others.
                        f.navigator = SelectUsersFragmentNavigator(wrapper.getter())
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                when (f) {
                    is SelectAnnotatedUsersFragment -> {
                        map[f]?.clear()
                        map.remove(f)
                    }
                }
            }

        }
        fragmentManager.registerFragmentLifecycleCallbacks(selectUsersCallbacks, false)

        // Set the navigator on fragments that are already active
        fragmentManager.activeFragments.forEach {
            when (it) {
                is SelectAnnotatedUsersFragment -> {
                    val context = it.context ?: return@forEach
                    selectUsersCallbacks.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }

        // ---------------------------------------------------------------------------------

        val selectUsersSearchCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            // Tracks the search screen opened by showUserSearch, which is created without
            // arguments.
            private val map = mutableMapOf<SelectAnnotatedUsersSearchFragment, OnAttachWrapper<MediaUploadFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                when (f) {
                    is SelectAnnotatedUsersSearchFragment -> {
                        if (map.containsKey(f)) {
                            return
                        }
                        val wrapper = OnAttachWrapper(this@MediaUploadFlow)
                        map[f] = wrapper
                        f.navigator = SelectUsersSearchFragmentNavigator(wrapper.getter())
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                when (f) {
                    is SelectAnnotatedUsersSearchFragment -> {
                        map[f]?.clear()
                        map.remove(f)
                    }
                }
            }

        }
        // Registered before the scan below, as in the other blocks.
        fragmentManager.registerFragmentLifecycleCallbacks(selectUsersSearchCallbacks, false)

        // Set the navigator on fragments that are already active
        fragmentManager.activeFragments.forEach {
            when (it) {
                is SelectAnnotatedUsersSearchFragment -> {
                    val context = it.context ?: return@forEach
                    selectUsersSearchCallbacks.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }

        // Tracks the skills picker from showAddSkills with the same register-then-replay pattern.
        val selectSkillsCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            private val map = mutableMapOf<UploadSelectSkillsFragment, OnAttachWrapper<MediaUploadFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                when (f) {
                    is UploadSelectSkillsFragment -> {
                        if (map.containsKey(f)) {
                            return
                        }
                        val wrapper = OnAttachWrapper(this@MediaUploadFlow)
                        map[f] = wrapper
                        f.navigator = SelectSkillsFragmentNavigator(wrapper.getter())
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                when (f) {
                    is UploadSelectSkillsFragment -> {
                        // Same teardown as the other blocks: clear, then drop the entry.
                        map[f]?.clear()
                        map.remove(f)
                    }
                }
            }

        }
        fragmentManager.registerFragmentLifecycleCallbacks(selectSkillsCallbacks, false)

        // Set the navigator on fragments that are already active
        fragmentManager.activeFragments.forEach {
            when (it) {
                is UploadSelectSkillsFragment -> {
                    // After this last replay, every already-active fragment of the six types that
                    // has a context has its navigator set.
                    val context = it.context ?: return@forEach
                    selectSkillsCallbacks.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
    }

}
