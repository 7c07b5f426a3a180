/*
 * Shows a screen that asks whether the user played a match. It loads the user and the next match
 * through MatchInputPrimerViewModel, fills a player shield and a match result card, and slides
 * them in with the yes and no buttons. newInstance stores the user and two slugs as arguments,
 * onCreate builds the view model from them, and onViewCreated sets up the buttons and starts
 * observing. Each Resource goes through handleDataState, which drives loadingAction's executing
 * stream and picks the success or error screen, and answers leave through yesAction, carrying the
 * match, or noAction.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.latest

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.getMatchDateText
import com.beltetia.domain.models.user.User
import com.beltetia.kaction.KAction
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.model.UserMatchDetailsModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.widget.PlayerShieldView
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.reactivex.Observable

class MatchInputPrimerFragment : BaseFragment(R.layout.fragment_match_input_primer) {

    private lateinit var viewModel: MatchInputPrimerViewModel

    /**
     * Logs the Yes answer, then emits the same NewMatch it was given, so subscribers get the match
     * shown on screen.
     */
    val yesAction = KAction<NewMatch, NewMatch> {
        Tracker.matchInputPrimerDidPlayMatchAnswered("Yes")
        Observable.just(it)
    }

    /**
     * Logs the No answer and emits Unit; unlike yesAction it carries no match.
     */
    val noAction = KAction<Unit, Unit> {
        Tracker.matchInputPrimerDidPlayMatchAnswered("No")
        Observable.just(it)
    }

    /**
     * Returns the given observable as is; here only its executing stream is fed, by
     * handleDataState.
     */
    val loadingAction = KAction<Observable<Unit>, Unit> { it }

    /**
     * Staggers by position: position 0 starts at once and position 1 after 100 ms, each lasting
     * 600 ms, so the buttons finish at 700 ms, after the shield and card at 600 ms.
     */
    private fun animateSlide(view: View, position: Int) {
        val animation: Animation = AnimationUtils.loadAnimation(App.context, R.anim.slide_in_from_bottom)
        animation.duration = ANIMATION_IN_SLIDE_DURATION
        animation.startOffset = position * ANIMATION_IN_SLIDE_DELAY_SPACING
        animation.interpolator = AccelerateDecelerateInterpolator()
        view.startAnimation(animation)
        view.visibility = View.VISIBLE
    }

    /**
     * executing gets true only for LOADING and false for SUCCESS and ERROR; a SUCCESS with null
     * data changes nothing on screen.
     */
    private fun handleDataState(status: Status, data: UserMatchDetailsModel?, message: String?) {
        loadingAction.executing.onNext(status == Status.LOADING)
        when (status) {
            Status.SUCCESS -> data?.let { setupScreenForSucess(data) }
            Status.ERROR -> setupScreenForError(message)
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * The arguments must come from newInstance, since a missing entry makes the cast fail; this
     * must run before observeData, which reads the lateinit viewModel.
     */
    private fun initViewModel() {
        val user = arguments?.get(ARGUMENT_USER) as User
        val teamSlug = arguments?.get(ARGUMENT_TEAM_SLUG) as String
        val previousMatchSlug = arguments?.get(ARGUMENT_PREVIOUS_MATCH_SLUG) as String
        val factory = MatchInputPrimerViewModelFactory(
            user,
            teamSlug,
            previousMatchSlug
        )
        // Scoped to this fragment, so a recreated fragment reuses the same view model and its
        // single fetch, and the factory is used only the first time.
        viewModel = ViewModelProvider(this, factory)[MatchInputPrimerViewModel::class.java]
    }

    /**
     * Both buttons get the rebound effect at scale 1.08; their click listeners are set only once
     * data arrives.
     */
    private fun initViews() {
        ReboundAnimation.apply(
            requireView().findViewById(R.id.yes_button),
            ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE)
        )
        ReboundAnimation.apply(
            requireView().findViewById(R.id.no_button),
            ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE)
        )
    }

    /**
     * The user sees a generic localized error, and the passed message reaches only the log.
     */
    private fun setupScreenForError(message: String?) {
        TToast.executeShort(context, App.getLocalizedString(R.string.error_unknown_message))
        TLog.e("MatchInputPrimerFragment", "Error getting data " + message)
    }

    private fun setupScreenForSucess(userMatchDetailsModel: UserMatchDetailsModel) {
        val playerShield = requireView().findViewById<PlayerShieldView>(R.id.player_shield_view)
        playerShield.set(userMatchDetailsModel.user.shield, ViewOrigin.ONBOARDING)
        playerShield.setPositionBadgeVisibility(false)
        // The team badge is hidden only when the user has no team, while the position badge is
        // always hidden.
        if (userMatchDetailsModel.user.team == null) {
            playerShield.setTeamBadgeVisibility(false)
        }

        val match = userMatchDetailsModel.match
        val matchResultElementView = requireView().findViewById<MatchResultElementView>(R.id.match_result_element_view)
        matchResultElementView.element = (
            MatchResultElement(
                match.getMatchDateText(context),
                match,
                MatchResultElement.Theme.DARK,
                ViewOrigin.ONBOARDING
            )
        )

        animateSlide(playerShield, 0)
        animateSlide(matchResultElementView, 0)

        // The buttons get listeners only here, so taps before a successful load trigger no action
        // from this code.
        val yesButton = requireView().findViewById<Button>(R.id.yes_button)
        animateSlide(yesButton, 1)
        val noButton = requireView().findViewById<Button>(R.id.no_button)
        animateSlide(noButton, 1)
        yesButton.setOnClickListener {
            yesAction.execute(userMatchDetailsModel.match)
        }

        noButton.setOnClickListener {
            noAction.execute(Unit)
        }
    }

// region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        Tracker.matchInputPrimerShown()
    }

    private fun observeData() {
        // Observed with viewLifecycleOwner so the observer ends with the view; a new view gets the
        // latest Resource again and is rebuilt without a new fetch.
        viewModel.getUserMatchData().observe(viewLifecycleOwner, Observer { dataResource ->
            dataResource?.let {
                handleDataState(it.status, it.data, it.error?.displayMessage)
            }
        })
    }

    override fun onBackPressed(): Boolean {
        return true // disable back
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val BUTTON_SELECTED_SCALE = 1.08F
        private const val ANIMATION_IN_SLIDE_DURATION = 600L
        private const val ANIMATION_IN_SLIDE_DELAY_SPACING = 100L

        /**
         * The strings are stored with putSerializable and read back with casts in initViewModel,
         * under the file-level keys below.
         */
        @JvmStatic
        fun newInstance(user: User, teamSlug: String, previousMatchSlug: String): MatchInputPrimerFragment {
            val fragment = MatchInputPrimerFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGUMENT_USER, user)
            bundle.putSerializable(ARGUMENT_TEAM_SLUG, teamSlug)
            bundle.putSerializable(ARGUMENT_PREVIOUS_MATCH_SLUG, previousMatchSlug)
            fragment.arguments = bundle
            return  fragment
        }
    }
}

private const val ARGUMENT_USER = "user"
private const val ARGUMENT_TEAM_SLUG = "team_slug"
private const val ARGUMENT_PREVIOUS_MATCH_SLUG = "previous_match_slug"
