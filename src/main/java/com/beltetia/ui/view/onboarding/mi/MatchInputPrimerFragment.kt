/*
 * Asks the user whether they played their team's previous match, showing that match as a post card
 * with yes and no buttons. onCreate reads the team and match slugs from the arguments,
 * onViewCreated asks the view model to fetch the match, and onStart subscribes to its live data.
 * Each emitted status switches between the loading animation and the content. On success the card
 * is bound, the card and buttons slide in, and the buttons report the answer to the tracker and
 * then to the navigator.
 */
package com.beltetia.ui.view.onboarding.mi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.match.Match
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.livedata.Status
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ViewAnimations
import com.beltetia.ui.extension.display
import com.beltetia.ui.references.button_no
import com.beltetia.ui.references.button_yes
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.match_post_card
import com.beltetia.ui.view.postcard.matchPostCard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchInputPrimerFragment : Hilt_MatchInputPrimerFragment(R.layout.fragment_match_input_primer) {
    private val viewModel by viewModels<MatchInputPrimerViewModel>()
    lateinit var teamSlug: String
    lateinit var matchSlug: String
    /**
     * Must be assigned by the host before either button is tapped, or the lateinit access throws.
     */
    lateinit var navigator: Navigator
    override val themeNsEnabled = true

    interface Navigator {
        fun onYes()
        fun onNo()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            teamSlug: String,
            previousMatchSlug: String
        ): MatchInputPrimerFragment {
            // The two slugs are stored under the same keys that onCreate reads back.
            return MatchInputPrimerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("team_slug", teamSlug)
                    putSerializable("previous_match_slug", previousMatchSlug)
                }
            }
        }

        private const val ANIMATION_IN_SLIDE_DURATION = 600L
        private const val ANIMATION_IN_SLIDE_DELAY_SPACING = 100L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null casts require both keys to be present, so the fragment has to be created
        // through newInstance.
        teamSlug = arguments?.get("team_slug") as String
        matchSlug = arguments?.get("previous_match_slug") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData replays its latest value to a new observer, so a status posted before observing
        // starts still reaches the screen.
        observeData()

        // The fetch is restarted every time the view is recreated, for example when the fragment
        // returns from the back stack.
        viewModel.fetchData(matchSlug)
        Tracker.matchInputPrimerShown()
    }

    private fun handleDataState(view: View, status: Status, data: Match?, error: Throwable?) {
        updateLoading(view, status == Status.LOADING)

        when (status) {
            // A success that carries null data binds nothing, so the content stays as the loading
            // step left it.
            Status.SUCCESS -> data?.let { setupScreenForSuccess(view, it) }
            Status.ERROR -> error?.display()
            else -> Unit
        }
    }

    private fun observeData() {
        viewModel.liveData.observe(viewLifecycleOwner, { result ->
            result?.let { res ->
                view?.let { handleDataState(it, res.status, res.data, res.error) }
            }
        })
    }

    private fun setupScreenForSuccess(view: View, match: Match) {
        with(view) {
            match_post_card.bind(match.matchPostCard(teamSlug))

            // Animate in
            animateSlide(match_post_card, 0)
            // The card gets position 0 and both buttons get position 1, so the two buttons share
            // one stagger slot.
            animateSlide(button_yes, 1)
            animateSlide(button_no, 1)

            // Listeners are reattached on every success, so the last bound match owns the clicks.
            button_yes.setOnClickListener {
                Tracker.matchInputPrimerDidPlayMatchAnswered(true)
                navigator.onYes()
            }
            button_no.setOnClickListener {
                Tracker.matchInputPrimerDidPlayMatchAnswered(false)
                navigator.onNo()
            }
        }
    }

    private fun animateSlide(target: View, position: Int) {
        ViewAnimations.animateSlide(
            target,
            ANIMATION_IN_SLIDE_DURATION,
            position,
            ANIMATION_IN_SLIDE_DELAY_SPACING
        )
    }

    private fun updateLoading(view: View, isLoading: Boolean) {
        with(view) {
            // The content is made invisible rather than gone, so it keeps its layout space while
            // the loading animation shows.
            lottie_loading.visibleGone(isLoading)

            (match_post_card + button_yes + button_no).visibleInvisible(!isLoading)
        }
    }
}
