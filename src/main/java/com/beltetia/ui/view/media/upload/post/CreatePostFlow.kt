/*
 * Drives a multi-screen post-creation sequence on one FragmentManager: the show methods push
 * fragments through the FragmentFlow base, or hand off to the Navigator for team screens. Shared
 * state lives here: params, the annotation view model, an optional dialog and the completion
 * subject. Fragments reach the flow only through navigators. On construction six attach-callback
 * objects are registered, and each one installs a navigator into its fragment type whenever such a
 * fragment attaches. Calls must come in order: init(params) before start(), because start reads
 * the lateinit params, and navigator must be assigned before showFindTeam or showInviteTeam.
 */
package com.beltetia.ui.view.media.upload.post

import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.domain.models.user.User
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.ui.view.base.invoke
import com.beltetia.ui.view.media.selectmatch.SelectActivityFragment
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment
import com.beltetia.ui.view.media.selectmatch.SelectMatchParams
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CreatePostFlow @Inject constructor(
    fragmentManager: FragmentManager,
    private val currentUserInteractor: CurrentUserInteractor
) : FragmentFlow(fragmentManager) {

    /**
     * Resolved through the interactor on every read rather than cached, so it always reflects the
     * interactor's current user.
     */
    val currentUser: User
        get() = currentUserInteractor.requireUser

    /**
     * Assigned from outside this class. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var postAnnotationViewModel: PostAnnotationViewModel
    lateinit var params: CreatePostParams
    /**
     * Nullable so save() can run whether or not a dialog is showing. save() dismisses it but does
     * not reset it to null.
     */
    var dialogFragment: DialogFragment? = null
    /**
     * Used only by showFindTeam and showInviteTeam, which throw if it has not been assigned yet.
     */
    lateinit var navigator: Navigator
    var onParamsUpdated: ((CreatePostParams) -> Unit)? = null
    /**
     * The subject is created on first access. As a PublishSubject it delivers only values emitted
     * after a subscriber joins, so subscribe before completion can fire.
     */
    val onComplete: PublishSubject<Unit> by lazy { createOnCompleteSubject() }

    interface Navigator {
        fun toFindTeam(from: CreatePostFlow)
        fun toInvitePlayer(from: CreatePostFlow)
    }

    init {
        // Each callback is registered for future attaches and also replayed for fragments that are already attached
        val createPostCallbacks = CreatePostAttachCallbacks(this, ::initCreatePostNavigator)
        // Passing false registers the callbacks for fragments of this manager only, not for
        // fragments held by child fragment managers.
        fragmentManager.registerFragmentLifecycleCallbacks(createPostCallbacks, false)
        // Registration covers only future attaches, so active fragments of the type are replayed
        // by hand. A fragment with a null context is not attached and is skipped. A second attach
        // call for the same instance is ignored by the callback's map check.
        fragmentManager.activeFragments.forEach { alreadyAttachedFragment ->
            if (alreadyAttachedFragment is CreatePostFragment) {
                alreadyAttachedFragment.context?.let { context ->
                    createPostCallbacks.onFragmentAttached(fragmentManager, alreadyAttachedFragment, context)
                }
            }
        }

        // The remaining five fragment types follow the same register-then-replay pattern, each
        // with its own callback class and companion init function.
        val selectActivityCallbacks = SelectActivityAttachCallbacks(this, ::initSelectActivityNavigator)
        fragmentManager.registerFragmentLifecycleCallbacks(selectActivityCallbacks, false)
        fragmentManager.activeFragments.forEach { alreadyAttachedFragment ->
            if (alreadyAttachedFragment is SelectActivityFragment) {
                alreadyAttachedFragment.context?.let { context ->
                    selectActivityCallbacks.onFragmentAttached(fragmentManager, alreadyAttachedFragment, context)
                }
            }
        }

        val selectMatchesOwnerCallbacks = SelectMatchesOwnerAttachCallbacks(this, ::initSelectMatchesOwnerNavigator)
        fragmentManager.registerFragmentLifecycleCallbacks(selectMatchesOwnerCallbacks, false)
        fragmentManager.activeFragments.forEach { alreadyAttachedFragment ->
            if (alreadyAttachedFragment is SelectMatchesOwnerFragment) {
                alreadyAttachedFragment.context?.let { context ->
                    selectMatchesOwnerCallbacks.onFragmentAttached(fragmentManager, alreadyAttachedFragment, context)
                }
            }
        }

        val selectMatchCallbacks = SelectMatchAttachCallbacks(this, ::initSelectMatchNavigator)
        fragmentManager.registerFragmentLifecycleCallbacks(selectMatchCallbacks, false)
        fragmentManager.activeFragments.forEach { alreadyAttachedFragment ->
            if (alreadyAttachedFragment is SelectMatchFragment) {
                alreadyAttachedFragment.context?.let { context ->
                    selectMatchCallbacks.onFragmentAttached(fragmentManager, alreadyAttachedFragment, context)
                }
            }
        }

        val annotatedUsersCallbacks = SelectAnnotatedUsersAttachCallbacks(this, ::initAnnotatedUsersNavigator)
        fragmentManager.registerFragmentLifecycleCallbacks(annotatedUsersCallbacks, false)
        fragmentManager.activeFragments.forEach { alreadyAttachedFragment ->
            if (alreadyAttachedFragment is SelectAnnotatedUsersFragment) {
                alreadyAttachedFragment.context?.let { context ->
                    annotatedUsersCallbacks.onFragmentAttached(fragmentManager, alreadyAttachedFragment, context)
                }
            }
        }

        val searchUsersCallbacks = SelectAnnotatedUsersSearchAttachCallbacks(this, ::initSearchUsersNavigator)
        fragmentManager.registerFragmentLifecycleCallbacks(searchUsersCallbacks, false)
        fragmentManager.activeFragments.forEach { alreadyAttachedFragment ->
            if (alreadyAttachedFragment is SelectAnnotatedUsersSearchFragment) {
                alreadyAttachedFragment.context?.let { context ->
                    searchUsersCallbacks.onFragmentAttached(fragmentManager, alreadyAttachedFragment, context)
                }
            }
        }
    }

    /**
     * Must run before start(), because start reads params.
     */
    fun init(params: CreatePostParams) {
        this.params = params
    }

    /**
     * The annotation screen is always the first screen of the flow.
     */
    override fun start() {
        showMediaAnnotations(params)
    }

    fun showSelectMatch(matchesOwner: MatchesOwner, skipNavigation: Boolean) {
        // When skipNavigation is true, the top back-stack entry is popped first, so the match list
        // takes its place instead of stacking on top of it. popBackStack only queues the pop.
        if (skipNavigation) fragmentManager.popBackStack()
        showFragment(SelectMatchFragment.newInstance(SelectMatchParams(matchesOwner)))
    }

    fun showFindTeam() {
        // The flow itself is passed, so the navigator can reach its state and fragment manager.
        navigator.toFindTeam(from = this)
    }

    fun showInviteTeam() {
        navigator.toInvitePlayer(from = this)
    }

    fun showTagUsers(uri: Uri?) {
        // uri may be null and is passed through unchanged. The origin is always UPLOAD_MEDIA.
        showFragment(
            SelectAnnotatedUsersFragment(SelectAnnotatedUsersFragment.Params(
                uri,
                ViewOrigin.UPLOAD_MEDIA
            ))
        )
    }

    fun showUserSearch(uri: Uri?) {
        showFragment(
            SelectAnnotatedUsersSearchFragment(SelectAnnotatedUsersSearchFragment.Params(
                uri,
                ViewOrigin.UPLOAD_MEDIA
            ))
        )
    }

    fun showAddMatch() {
        showFragment(SelectActivityFragment())
    }

    fun showMediaAnnotations(params: CreatePostParams) {
        // The params argument, not the params field, feeds the fragment, so callers can show
        // annotations with different params.
        val fragment = CreatePostFragment().invoke(params)
        showFragment(fragment, false)
    }

    /**
     * The dialog is dismissed before saving, whichever branch follows.
     */
    fun save() {
        dialogFragment?.dismiss()

        (fragmentManager.activeFragments.find { it is CreatePostFragment } as? CreatePostFragment).let { fragment ->
            if (fragment == null) {
                // With no active CreatePostFragment, the failure goes out on onError instead of
                // being thrown, so save() itself never throws for this case.
                onError.onNext(RuntimeException("Failed to save media"))
            } else {
                // Saving is delegated to the first active CreatePostFragment. Any others are
                // ignored.
                fragment.saveMedia()
            }
        }
    }

    /**
     * These init functions are private and live in the companion, so they capture no flow
     * instance. The flow reaches them only through the wrappers they receive. Each is passed as a
     * function reference to the matching callback class.
     */
    companion object {
        private fun initCreatePostNavigator(alreadyAttachedFragment: CreatePostFragment, onAttachWrapper: InternalOnAttachWrapper<CreatePostFragment, CreatePostFlow>) {
            alreadyAttachedFragment.navigator = MediaUploadFragmentNavigator(onAttachWrapper)
        }

        private fun initSelectActivityNavigator(alreadyAttachedFragment: SelectActivityFragment, onAttachWrapper: InternalOnAttachWrapper<SelectActivityFragment, CreatePostFlow>) {
            alreadyAttachedFragment.navigator = SelectActivityFragmentNavigator(onAttachWrapper)
        }

        private fun initSelectMatchesOwnerNavigator(alreadyAttachedFragment: SelectMatchesOwnerFragment, onAttachWrapper: InternalOnAttachWrapper<SelectMatchesOwnerFragment, CreatePostFlow>) {
            alreadyAttachedFragment.navigator = SelectMatchesOwnerFragmentNavigator(onAttachWrapper)
        }

        private fun initSelectMatchNavigator(alreadyAttachedFragment: SelectMatchFragment, onAttachWrapper: InternalOnAttachWrapper<SelectMatchFragment, CreatePostFlow>) {
            alreadyAttachedFragment.navigator = SelectMatchFragmentNavigator(onAttachWrapper)
        }

        private fun initAnnotatedUsersNavigator(alreadyAttachedFragment: SelectAnnotatedUsersFragment, onAttachWrapper: InternalOnAttachWrapper<SelectAnnotatedUsersFragment, CreatePostFlow>) {
            // The user-selection fragments take their navigator through a setter method, while the
            // other fragment types expose a navigator property.
            alreadyAttachedFragment.navigator = SelectUsersFragmentNavigator(onAttachWrapper)
        }

        private fun initSearchUsersNavigator(alreadyAttachedFragment: SelectAnnotatedUsersSearchFragment, onAttachWrapper: InternalOnAttachWrapper<SelectAnnotatedUsersSearchFragment, CreatePostFlow>) {
            alreadyAttachedFragment.navigator = SelectUsersSearchFragmentNavigator(onAttachWrapper)
        }

        private fun createOnCompleteSubject(): PublishSubject<Unit> {
            return PublishSubject.create()
        }
    }
}
