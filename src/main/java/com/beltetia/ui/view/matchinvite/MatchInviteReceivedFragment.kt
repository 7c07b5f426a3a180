/*
 * Shows a received match invite. Once the view exists, it wires the close and capture buttons,
 * starts observing the view model's result, then asks the view model to load the match and user
 * for matchID and userSlug. Each Success fills the match and user views and stores the match slug.
 * Each Failure displays its error, and every emission hides the loading animation. The capture
 * button opens CaptureActivity with the stored slug, so before a successful result arrives it
 * passes no match slugs.
 */
package com.beltetia.ui.view.matchinvite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.filmMatchTapped
import com.beltetia.ui.receivedInviteShown
import com.beltetia.ui.util.Resource
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.capture.CaptureActivity
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_match_invite_received.*

@AndroidEntryPoint
class MatchInviteReceivedFragment(
    private val matchID: String,
    val userSlug: String,
    val source: Origin
) : Hilt_MatchInviteReceivedFragment(R.layout.fragment_match_invite_received) {

    data class MatchInviteReceivedUiViewModel(
        val match: Match?,
        val user: User?
    )

    private val viewModel: MatchInviteReceivedViewModel by viewModels()
    // Written only by update. It stays null until a Success carrying a match arrives, and it
    // returns to null if a later result has no match.
    private var matchSlug: String? = null

    private fun showCapture() {
        CaptureActivity.start(
            requireContext(),
            MediaPreAnnotations(
                matchSlug?.let { UserMatchSlugs(it, null) },
                null
            ),
            ViewOrigin.RECEIVED_MATCH_INVITE
        )
    }

    private fun update(data: MatchInviteReceivedUiViewModel?) {
        // The slug is stored from every result, so showCapture always uses the latest match rather
        // than an earlier one.
        this.matchSlug = data?.match?.slug
        data?.match?.let {
            match_view.fromMatch(it)
        }
        match_view.visibleGone(data?.match)

        data?.user?.let {
            user_list_item_view.user = it
        }
        user_list_item_view.visibleGone(data?.user)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        image_button_close.onClick {
            pop()
        }

        image_button_capture.onClick {
            Tracker.filmMatchTapped()
            showCapture()
        }

        user_list_item_view.background = null

        // The observer is registered with viewLifecycleOwner before init starts loading the match
        // and user.
        bindData()
        viewModel.init(matchID, userSlug)

        Tracker.receivedInviteShown()
    }

    private fun bindData() {
        viewModel.result.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                update(resource.data)
            } else if (resource is Resource.Failure) {
                updateError(resource.exception)
            }

            // This runs for every emission, whatever its type, so the loading animation is hidden
            // even for a result that is neither Success nor Failure.
            updateLoading(false)
        }
    }

    private fun updateError(error: Throwable?) {
        error?.display()
    }

    private fun updateLoading(loading: Boolean?) {
        loading_lottie.visibleGone(loading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
