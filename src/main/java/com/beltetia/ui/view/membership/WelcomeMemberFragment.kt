/*
 * Shows a welcome screen for members with a video behind a thumbnail, and a button that closes the
 * activity and opens the membership tab. onCreate navigates up unless the user is a player with a
 * valid membership. initView builds a ThumbnailVideoViewPresenter that takes both URLs from
 * injected StaticData, sets up the video view, and tracks the screen as shown with the origin from
 * Params. onPause pauses the presenter and onDestroyView unbinds the video view.
 */
package com.beltetia.ui.view.membership

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.util.params as fragmentParams
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.membershipWelcomeModalShown
import com.beltetia.ui.membershipWelcomeModalVideoPlayed
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.deeplink.deeplink
import com.beltetia.ui.extension.Toast
import com.beltetia.ui.view.widget.ThumbnailVideoViewPresenter

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_welcome_member.*

@AndroidEntryPoint
class WelcomeMemberFragment() : Hilt_WelcomeMemberFragment(R.layout.fragment_welcome_member) {
    @Inject
    lateinit var staticData: StaticData

    // Serializable as well as Parcelable; carries the Origin passed to the tracker.
    @Parcelize
    data class Params(val source: Origin) : Parcelable, Serializable

    private var thumbnailVideoViewPresenter: ThumbnailVideoViewPresenter<StaticData>? = null

    override val themeNsEnabled: Boolean = true

    constructor(params: Params) : this() {
        with(params)
    }

    override fun initView(view: View) {
        // The play icon follows showThumbnail alone, while the thumbnail image stays visible only
        // if showThumbnail is true and showVideo is false.
        thumbnailVideoViewPresenter = ThumbnailVideoViewPresenter<StaticData>(
            videoView = video_view,
            thumbnailImage = image_view_thumbnail,
            thumbnailVisibility = { showThumbnail, showVideo ->
                image_play.visibleGone(showThumbnail)
                image_view_thumbnail.visibleInvisible(showThumbnail && !showVideo)
            },
            getThumbnailUrl = {
                it.beltetiaUnitedWelcomeMessageThumbUrl
            },
            videoViewHideVisibility = 4
        ).apply {
            thumbnailModeEnabled = true
            // A missing welcome video URL shows an unknown-error toast instead of preparing
            // playback.
            customShowVideo = { videoView, item ->
                item.beltetiaUnitedWelcomeMessageVideoUrl?.let { url ->
                    videoView.prepareVideo(url)
                } ?: run {
                    Toast.unknownError()
                }
            }
        }
        // Tapping the thumbnail tracks the play event first, then starts playback.
        image_view_thumbnail.onClick {
            Tracker.membershipWelcomeModalVideoPlayed()
            thumbnailVideoViewPresenter?.play()
        }

        video_view.showPlayButtonOnly()
        video_view.audioEnabled = true
        video_view.setControllerShowTimeoutMs(2000)
        video_view.controllerEnabled = true

        // Feeds StaticData to the presenter, which reads the thumbnail and video URLs from it.
        thumbnailVideoViewPresenter?.update(staticData)

        button_next.onClick {
            // The activity is finished before the membership-tab deeplink runs from this fragment.
            requireActivity().finish()
            DeeplinkType.MEMBERSHIP_TAB.deeplink.execute(this@WelcomeMemberFragment)
        }

        Tracker.membershipWelcomeModalShown(params().source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Failing either check, such as a player without a valid membership, navigates up right
        // away.
        if (!requireCurrentUser.isPlayer() || !requireCurrentUser.hasValidMembership()) {
            navigateUp()
        }
    }

    override fun onDestroyView() {
        video_view.unbind()
        super.onDestroyView()
    }

    override fun onPause() {
        thumbnailVideoViewPresenter?.pause()
        super.onPause()
    }

    // Reads back the Params attached by the secondary constructor.
    private fun params(): Params = fragmentParams<Params>()
}
