/*
 * Lets the user pick which players of a match are tagged in a piece of media, either while
 * uploading new media to a match (Params.Upload) or when editing tags on an existing media item
 * (Params.MediaItem). initView wires the toolbar, retry and save controls, then bindView
 * subscribes to three streams: the media item (which carries its match), the match loaded by slug,
 * and the result of saving tags. Both match sources end in updateMatchTeams, which fills the team
 * pager. In MediaItem mode the fragment installs its own navigator that saves through
 * mediaViewModel and navigates up. In Upload mode the host must assign navigator before any back
 * or save action runs.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaSelectPlayerTeamSaveTapped
import com.beltetia.ui.mediaSelectPlayerTeamShown
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.media.MediaViewModel
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_match_select_annotated_users.*

@AndroidEntryPoint
class MatchSelectAnnotatedUsersFragment() : Hilt_MatchSelectAnnotatedUsersFragment(R.layout.fragment_match_select_annotated_users) {

    // Hands the params to the library's with helper so that the params getter can read them back
    // through params().
    constructor(params: MatchSelectAnnotatedUsersFragment.Params) : this() {
        this.with(params)
    }

    // Selects the mode of the screen; both modes carry the origin that is passed to Tracker events
    // and to the pager adapter.
    sealed class Params(open val source: Origin) : Parcelable {

        @Parcelize
        class Upload(
            val matchSlug: String,
            val uri: Uri?,
            override val source: Origin,
        ) : Params(source)

        @Parcelize
        class MediaItem(
            val mediaItemId: String,
            override val source: Origin,
        ) : Params(source)
    }

    override val themeNsEnabled: Boolean = true

    // Re-read on every access rather than cached in a field.
    val params: Params
        get() = params()
    // matchViewModel and annotationViewModel are activity-scoped, so other fragments of the same
    // activity can share their state; mediaViewModel belongs to this fragment only.
    private val matchViewModel: MatchViewModel by activityViewModels()
    private val mediaViewModel: MediaViewModel by viewModels()
    private val annotationViewModel: MediaAnnotationViewModel by activityViewModels()

    // lateinit, so reaching navigateBack, save or the missing-match path before it is assigned
    // throws UninitializedPropertyAccessException.
    lateinit var navigator: Navigator

    interface Navigator {
        fun onSave(from: MatchSelectAnnotatedUsersFragment)
        fun onBack(from: MatchSelectAnnotatedUsersFragment)
    }

    override fun initView(view: View) {
        // Editing an existing item asks for confirmation before leaving; the upload flow goes
        // straight back.
        toolbar_view.setUpClick {
            if (params is Params.MediaItem) {
                showCancelDialog()
            } else {
                navigateBack()
            }
        }
        error_view.onButtonClicked { retryLoad() }

        // Kept hidden until a match arrives in updateMatchTeams, so save cannot be tapped with no
        // teams shown.
        text_save.gone()
        text_save.onClick { save() }

        view_pager.offscreenPageLimit = 1

        bindView(view)

        Tracker.mediaSelectPlayerTeamShown(params.source)
    }

    // Returning true consumes the back press, so the cancel dialog decides whether to leave.
    override fun onBackPressed(): Boolean {
        return if (params is Params.MediaItem) {
            showCancelDialog()
            true
        } else {
            super.onBackPressed()
        }
    }

    fun bindView(view: View) {
        mediaViewModel.liveData.observeAll(
            owner = viewLifecycleOwner,
            observer = { mediaItem ->
                mediaItem.match?.let { match ->
                    updateMatchTeams(match)
                } ?: run {
                    // A media item without a match cannot show any teams, so the error is reported
                    // and the screen leaves through the navigator.
                    handleAndDisplay(
                        RuntimeException("No match annotated on media id: ${mediaItem.id}")
                    )
                    navigator.onBack(this)
                }
            },
            loadingObserver = ::updateLoading,
            errorObserver = ::updateError,
        )
        matchViewModel.liveData.observeAll(
            viewLifecycleOwner,
            ::updateMatchTeams,
            ::updateLoading,
            ::updateError,
        )
        // A successful tag update shows the success animation and only navigates back from the
        // dialog's callback. Save errors go to display rather than error_view, so the team pages
        // stay visible.
        mediaViewModel.updateLiveData.observeAll(
            owner = viewLifecycleOwner,
            observer = {
                LottieAnimationDialogFragment.showSuccessDialog(
                    childFragmentManager,
                    requireTheme()
                ) {
                    navigateBack()
                }
            },
            loadingObserver = ::updateSaveLoading,
            errorObserver = ::display,
        )

        // For MediaItem the navigator is assigned before mediaViewModel.init, so the missing-match
        // branch above always finds it set.
        when (val params = params) {
            is Params.Upload -> matchViewModel.init(params.matchSlug)
            is Params.MediaItem -> {
                navigator = object : Navigator {
                    override fun onBack(from: MatchSelectAnnotatedUsersFragment) {
                        navigateUp()
                    }

                    override fun onSave(from: MatchSelectAnnotatedUsersFragment) {
                        // A null tag list is sent as empty, which saves the item with no tagged
                        // users.
                        mediaViewModel.updateTaggedUsers(
                            id = params.mediaItemId,
                            taggedUsers = annotationViewModel.mediaAnnotations
                                .taggedUsers ?: emptyList(),
                        )
                    }
                }
                annotationViewModel.init()
                mediaViewModel.init(
                    mediaUploadItem = MediaUploadParams.MediaItem(params.mediaItemId, source = params.source),
                    annotationViewModel = annotationViewModel,
                )
            }
        }
    }

    // Repeats the initial load of the current mode; in Upload mode the slug is not passed again,
    // so the view model must already hold it from init.
    private fun retryLoad() {
        when (val params = params) {
            is Params.Upload -> matchViewModel.load()
            is Params.MediaItem -> mediaViewModel.init(
                mediaUploadItem = MediaUploadParams.MediaItem(params.mediaItemId, source = params.source),
                annotationViewModel = annotationViewModel,
            )
        }
    }

    private fun save() {
        Tracker.mediaSelectPlayerTeamSaveTapped(params.source)
        navigator.onSave(this)
    }

    private fun showCancelDialog() {
        val context = requireThemedContext()
        // Primary action saves the edits, secondary discards them and goes back; because it is
        // cancelable, dismissing it keeps the user on this screen.
        DualCtaPostCardDialogFragment(
            DualCtaPostCardDialogFragment.Params(
                data = DualCtaPostCard.Data(
                    title = R.string.media_tag_match_players_discard_title.stringRes(context),
                    subtitle = R.string.media_tag_match_players_discard_message.stringRes(context),
                    primaryCtaAction = CtaAction(
                        title = R.string.media_tag_match_players_discard_cta_primary.stringRes(
                            context
                        )
                    ),
                    secondaryCtaAction = CtaAction(
                        title = R.string.media_tag_match_players_discard_cta_secondary.stringRes(
                            context
                        )
                    )
                ),
                cancelable = true,
                source = Origin.UNKNOWN,
            )
        ).apply {
            primaryActionListener = { save() }
            secondaryActionListener = { navigateBack() }
        }.show(childFragmentManager, null)
    }

    private fun navigateBack() {
        navigator.onBack(this)
    }

    // Starting a load clears any earlier error, so the loading and error views are not shown
    // together.
    private fun updateLoading(loading: Boolean) {
        loading_view.visibleGone(loading)
        if (loading) {
            updateError(null)
        }
    }

    private fun updateError(throwable: Throwable?) {
        // Passing null is how the other methods clear the error state.
        error_view.visibleGone(throwable)
        error_view.setError(throwable)
    }

    // Builds a fresh adapter for each emitted match and re-attaches the tabs to it. The uri is
    // passed only in Upload mode.
    private fun updateMatchTeams(match: Match) {
        updateError(null)
        text_save.visible()

        val adapter = MatchTeamsPagerAdapter(
            fragment = this,
            match = match,
            uri = (params as? Params.Upload)?.uri,
            source = params.source,
        )
        view_pager.adapter = adapter
        view_pager.attachTabLayoutMediator(tab_layout, adapter)
    }

    // The save text becomes invisible rather than gone while loading_cta is shown, and returns
    // when the save finishes.
    private fun updateSaveLoading(loading: Boolean) {
        loading_cta.visibleGone(loading)
        text_save.visibleInvisible(!loading)
    }

    // Only delegates to the superclass.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
