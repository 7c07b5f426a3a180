/*
 * Shows a showcase video with a thumbnail, plus invite and next buttons. initView wires the
 * player's controller-visibility and duration callbacks into two fields, and those fields decide
 * whether the duration label is shown. It builds a thumbnail presenter from StaticData and plays
 * the URL taken from that data. Values read back from the fragment arguments control the next
 * button and the tracking source. onDestroyView unbinds the video view before the base teardown.
 */
package com.beltetia.ui.view.opportunities.selectionProcess

import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.millisToVideoDuration
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.util.params as fragmentParams
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.matchInviteExplainerShown
import com.beltetia.ui.view.base.start
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment
import com.beltetia.ui.view.widget.ThumbnailVideoViewPresenter
import com.beltetia.ui.extension.Toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_showcase_yourself_value_proposition.*

@AndroidEntryPoint
class ShowcaseYourselfValuePropositionFragment :
    Hilt_ShowcaseYourselfValuePropositionFragment(
        R.layout.fragment_showcase_yourself_value_proposition,
    ) {
    // Mirrors whether the player controls are showing, and is combined with durationText to decide
    // whether the duration label is visible.
    private var controllerVisible: Boolean = false
    // Holds the formatted duration, and stays null until the player reports a length.
    private var durationText: String? = null

    // The safe calls make this do nothing to the label once the view is gone.
    private fun setControllerVisible(value: Boolean) {
        controllerVisible = value
        text_duration?.visibleGone(controllerVisible && durationText != null)
    }

    // Visibility here follows only the controls, so a duration that arrives while the controls are
    // hidden is stored but stays hidden until the controls appear.
    private fun setDurationText(value: String?) {
        durationText = value
        text_duration?.text = value
        text_duration?.visibleGone(controllerVisible)
    }

    override fun initView(view: View) {
        // Starts hidden because neither the controls nor the duration are known yet.
        text_duration.gone()

        video_view.setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { visibility ->
                setControllerVisible(visibility == View.VISIBLE)
                // The duration is only shown together with the controls and once it is known
                text_duration?.visibleGone(controllerVisible && durationText.isNullOrEmpty().not())
            },
        )

        video_view.onDurationUpdatedListener = { durationMillis ->
            setDurationText(durationMillis.millisToVideoDuration())
        }
        // The thumbnail is visible only while isPlaying is true and nothing is loading. Otherwise
        // it becomes invisible but keeps its space in the layout.
        val presenter = ThumbnailVideoViewPresenter<StaticData>(
            videoView = video_view,
            thumbnailImage = image_view_thumbnail,
            thumbnailVisibility = { isPlaying, isLoading ->
                image_play.visibleGone(isPlaying)
                image_view_thumbnail.visibleInvisible(!isLoading && isPlaying)
            },
            getThumbnailUrl = { staticData -> staticData.showcaseYourselfVideoThumbnailUrl },
            videoViewHideVisibility = 4,
        )
        presenter.thumbnailModeEnabled = true
        // Replaces how the presenter shows the video: it prepares the static-data URL, or shows a
        // generic error toast when no URL is set.
        presenter.customShowVideo = { videoView, staticData ->
            val url = staticData.showcaseYourselfVideoUrl
            if (url != null) {
                videoView.prepareVideo(url)
            } else {
                Toast.unknownError()
            }
        }
        image_view_thumbnail.onClick { presenter.play() }
        video_view.showPlayButtonOnly()
        video_view.audioEnabled = true
        // The controls hide after 2000 ms, and the visibility listener then hides the duration
        // label too.
        video_view.setControllerShowTimeoutMs(2000)
        video_view.controllerEnabled = true
        // The !! requires StaticData.INSTANCE to be set before initView runs, or it throws a
        // NullPointerException.
        val staticData = StaticData.INSTANCE!!
        presenter.update(staticData)
        group_invite.visibleGone(UiApp.currentUser?.hasUpcomingMatches)
        button_invite.onClick {
            // Opens the invite overview with a null second argument and the match-invite-explainer
            // origin.
            InviteOverviewFragment.start(requireContext(), null, ViewOrigin.MATCH_INVITE_EXPLAINER)
        }
        button_next.visibleGone(params().showNextButton)
        Tracker.matchInviteExplainerShown(params().source)
    }

    override fun onDestroyView() {
        // Unbinds while the synthetic view reference still resolves, before the base class tears
        // down the view.
        video_view.unbind()
        super.onDestroyView()
    }

    // Returns null when called outside the view lifecycle.
    fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)
    fun getButtonNext(): Button? = view?.findViewById(R.id.button_next)

    companion object {
        fun newInstance(params: Params): ShowcaseYourselfValuePropositionFragment {
            // Attaches the params to the new fragment, and params() reads them back later.
            return ShowcaseYourselfValuePropositionFragment().with(params)
        }
    }

    private fun params(): Params = fragmentParams()

    @Parcelize
    data class Params(
        val showNextButton: Boolean,
        val source: Origin,
    ) : Parcelable, Serializable
}
