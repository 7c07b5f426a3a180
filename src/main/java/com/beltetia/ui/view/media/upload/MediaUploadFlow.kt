/*
 * Runs a media upload screen sequence on a FragmentManager. It holds the upload parameters, picks
 * the first screen in start, and offers the actions that fragments call through their navigators.
 * Each fragment type below gets a navigator that wraps this flow when it attaches, so
 * screen-to-screen moves come back here as push, replace or pop calls. Parameters must be supplied
 * through init before start or any action that reads params. When they are missing, an error goes
 * to onError and the action does nothing.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.domain.models.role.isVideoScout
import com.beltetia.domain.models.user.User
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.registerOnAttach
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment
import com.beltetia.ui.view.media.selectmatch.SelectMatchParams
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment
import com.beltetia.ui.view.media.upload.skills.SelectHashtagsBottomSheetFragment
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class MediaUploadFlow @Inject constructor(
    fragmentManager: FragmentManager,
    private val currentUserInteractor: CurrentUserInteractor
) : FragmentFlow(fragmentManager) {

    /**
     * Created on first access. As a PublishSubject, it delivers only the events emitted after a
     * subscriber joins.
     */
    val onComplete: PublishSubject<Unit> by lazy { PublishSubject.create() }
    /**
     * Each read while unset emits a new RuntimeException on onError and returns null. Callers
     * therefore use `?: return` and quietly skip their action.
     */
    val params: MediaUploadParams.WithContent? get() {
        if (_params == null) {
            onError.onNext(RuntimeException("Params not initialized"))
            return null
        }
        return _params
    }
    private var _params: MediaUploadParams.WithContent? = null
    /**
     * Called synchronously from setParams with the new value. When it is null, updates go
     * unobserved.
     */
    var onParamsUpdated: ((MediaUploadParams.WithContent) -> Unit)? = null
    /**
     * Must be assigned before showFindTeam or showInviteTeam run, or the lateinit access throws.
     */
    lateinit var navigator: Navigator
    /**
     * Read only by showTagUsers, and only when the params carry no pre-annotated match slug.
     */
    lateinit var mediaAnnotationViewModel: MediaAnnotationViewModel

    init {
        // Hands each fragment a navigator that reaches this flow while the fragment is attached
        fragmentManager.registerOnAttach<PreviewMediaUploadFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = PreviewMediaUploadFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<MediaUploadFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = MediaUploadFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<SelectMatchesOwnerFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = SelectMatchesOwnerFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<SelectMatchFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = SelectMatchFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<SelectAnnotatedUsersFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = SelectUsersFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<SelectAnnotatedUsersSearchFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = SelectUsersSearchFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<MatchSelectAnnotatedUsersFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = MatchSelectUsersFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<UploadSelectSkillsFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = SelectSkillsFragmentNavigator(t)
        }
        fragmentManager.registerOnAttach<SelectHashtagsBottomSheetFragment, MediaUploadFlow>(this) { f, t ->
            f.navigator = SelectHashtagsBottomSheetFragmentNavigator(t)
        }
    }

    /**
     * This is the only writer of _params, so every change reaches onParamsUpdated.
     */
    private fun setParams(value: MediaUploadParams.WithContent) {
        _params = value
        onParamsUpdated?.invoke(value)
    }

    fun init(params: MediaUploadParams.WithContent) {
        setParams(params)
    }

    /**
     * UriItems from a video scout with no pre-annotated match slug first opens match selection.
     * For example, a null matchSlug leads to showAddMatch and then a SelectMatchFragment for
     * MatchesOwner.VideoScout. Any other UriItems case opens the preview, and every other content
     * type goes straight to annotations.
     */
    override fun start() {
        val params = params ?: return
        when (params) {
            is MediaUploadParams.UriItems -> {
                if (currentUser.isVideoScout()) {
                    val preAnnotations = params.preAnnotations
                    if (preAnnotations?.userMatchSlugs?.matchSlug == null) {
                        showAddMatch()
                    } else {
                        showMediaPreview(params)
                    }
                } else {
                    showMediaPreview(params)
                }
            }

            else -> {
                showMediaAnnotations(params)
            }
        }
    }

    /**
     * Read from the interactor again on every access, not cached.
     */
    val currentUser: User get() = currentUserInteractor.requireUser

    // region: Actions
    fun save() {
        // Works only while a MediaUploadFragment is active. Otherwise the failure is reported on
        // onError instead of being thrown.
        val fragments = fragmentManager.activeFragments
        (fragments.find{ it is MediaUploadFragment } as? MediaUploadFragment)?.saveMedia()
            ?: onError.onNext(RuntimeException("Failed to save media"))
    }

    fun showSelectHashtags() {
        val params = params ?: return
        // Shown as a dialog tagged with its class name, not through navigateTo.
        val fragment = SelectHashtagsBottomSheetFragment(params)
        fragment.show(fragmentManager, SelectHashtagsBottomSheetFragment::class.java.name)
    }

    fun showSelectMatch(matchesOwner: MatchesOwner, skipNavigation: Boolean) {
        // Popping first makes the match list take the place of the current screen, so going back
        // skips it.
        if (skipNavigation) fragmentManager.popBackStack()
        navigateTo(SelectMatchFragment.newInstance(SelectMatchParams(matchesOwner)))
    }

    fun showAddMatch() {
        when {
            // Video scouts can only pick their own matches, so the owner chooser is skipped.
            currentUser.isVideoScout() -> {
                showSelectMatch(MatchesOwner.VideoScout, false)
            }
            else -> {
                navigateTo(SelectMatchesOwnerFragment.newInstance())
            }
        }
    }

    fun showUserSearch(uri: Uri?) {
        navigateTo(
            SelectAnnotatedUsersSearchFragment(
                SelectAnnotatedUsersSearchFragment.Params(
                    uri = uri,
                    source = ViewOrigin.UPLOAD_MEDIA
                )
            )
        )
    }

    fun showTagUsers(uri: Uri?) {
        val params = params ?: return
        // A pre-annotated match slug wins. Otherwise the match currently selected in the
        // annotation view model is used.
        val matchSlug = (
            params.params.preAnnotations?.userMatchSlugs?.matchSlug
                ?: (mediaAnnotationViewModel.matchLiveData.value)?.match?.slug
            )
        when {
            // With a slug, the user picker is limited to that match. With none, it falls back to
            // the general picker.
            matchSlug != null -> {
                navigateTo(
                    MatchSelectAnnotatedUsersFragment(
                        MatchSelectAnnotatedUsersFragment.Params.Upload(
                            matchSlug = matchSlug,
                            uri = uri,
                            source = ViewOrigin.UPLOAD_MEDIA
                        )
                    )
                )
            }
            else -> {
                navigateTo(
                    SelectAnnotatedUsersFragment(
                        SelectAnnotatedUsersFragment.Params(
                            uri = uri,
                            source = ViewOrigin.UPLOAD_MEDIA
                        )
                    )
                )
            }
        }
    }

    fun showAddSkills() {
        navigateTo(UploadSelectSkillsFragment())
    }

    fun showMediaAnnotations(params: MediaUploadParams.WithContent) {
        // Clearing the back stack first makes the annotation screen the root of the flow.
        clearBackStack()
        replaceFragment(
            MediaUploadFragment(
            param = params
        ), false)
    }

    fun showFindTeam() {
        // Leaving the flow is handed to the external navigator, which receives this flow as the
        // source.
        navigator.toFindTeam(this)
    }

    fun showMediaPreview(params: MediaUploadParams.UriItems) {
        // Stored first so later params reads and the listener see this UriItems.
        setParams(params)
        navigateTo(
            PreviewMediaUploadFragment(params)
        )
    }

    fun showInviteTeam() {
        navigator.toInvitePlayer(this)
    }
    // endregion

    interface Navigator {
        /**
         * Implemented outside this flow. Called from showInviteTeam.
         */
        fun toInvitePlayer(from: MediaUploadFlow)
        /**
         * Called from showFindTeam.
         */
        fun toFindTeam(from: MediaUploadFlow)
    }
}
