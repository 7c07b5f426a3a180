/*
 * Shows a dialog explaining a rating through three coloured rings (match, achievements, votes)
 * with a tip text under each. A caller builds it with a newInstance factory, which packs the
 * origin and the rating floats into the fragment arguments. onCreate reads them back into fields.
 * onViewCreated reports the dialog as shown, sets the tip texts, styles the rings and only then
 * binds the values. Closing is reported from onDestroyView.
 */
package com.beltetia.ui.view.match.legend

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.beltetia.ui.R
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.elements.RatingElement
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.view.dialogs.BaseBeltetiaDialog
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import com.beltetia.ui.view.widget.gradient.ZaldeTroView
import com.beltetia.utils.TLog
import kotlinx.android.synthetic.main.dialog_activity_view_legend.*

class ActivityViewLegendDialog : BaseBeltetiaDialog<Any>() {

    override val layoutRes = R.layout.dialog_activity_view_legend

    // Filled only from arguments in onCreate; without arguments every rating stays 0f and origin
    // stays null.
    private var origin: Origin? = null
    private var mOverall = 0f
    private var mTeamRating = 0f
    private var mAchievementsRating = 0f
    private var mVotesRating = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog is not kept across configuration changes; after recreation the state comes
        // back from the arguments Bundle.
        retainInstance = false

        arguments?.also {
            // The literal "source" key must match the one written in the second newInstance.
            origin = it.getParcelable("source")
            mOverall = it.getFloat(EXTRA_OVERALL, 0f)
            mTeamRating = it.getFloat(EXTRA_TEAM_RATING, 0f)
            mAchievementsRating = it.getFloat(EXTRA_ACHIEVEMENTS_RATING, 0f)
            mVotesRating = it.getFloat(EXTRA_VOTES_RATING, 0f)
        }
    }

    override fun onDestroyView() {
        // Reported before super, so it runs on every view teardown, including
        // dismissWithAnimation.
        Tracker.ratingExplainerClosed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null origin is reported as Origin.UNKNOWN.
        Tracker.ratingExplainerShown(origin ?: Origin.UNKNOWN)

        setDefaultTips()

        // Stroke colours and widths are set before bindValues pushes data into the rings.
        customizeRings()

        bindValues()

        close_btn.onClick { dismissWithAnimation() }
    }


    private fun bindValues() {
        // Each ring gets one ZaldeTroData with id 1 and the same colour for both colour arguments.
        // The colour matches the background stroke set in customizeRings.
        team_ring?.setData(listOf(
                ZaldeTroData(1,
                        mTeamRating, ContextCompat.getColor(requireContext(), R.color.beltetia_blue),
                        ContextCompat.getColor(requireContext(), R.color.beltetia_blue)
                )), false)

        player_ring?.setData(listOf(
                ZaldeTroData(1,
                        mAchievementsRating, ContextCompat.getColor(requireContext(), R.color.colorAccent),
                        ContextCompat.getColor(requireContext(), R.color.colorAccent)
                )), false)

        votes_ring?.setData(listOf(
                ZaldeTroData(1,
                        mVotesRating, ContextCompat.getColor(requireContext(), R.color.beltetia_yellow),
                        ContextCompat.getColor(requireContext(), R.color.beltetia_yellow)
                )), false)
    }

    // The three rings get identical styling except for colour. The background stroke is a third of
    // the rating stroke: if RATING_PAINT_WIDTH were 3 px, it would be 1 px.
    private fun customizeRings() {
        team_ring?.drawBackgroundCircle(false)
        team_ring?.setRatingBackgroundStrokeColor(ContextCompat.getColor(requireContext(), R.color.beltetia_blue))
        team_ring?.setRatingBackgroundStrokePaintWidth(RATING_PAINT_WIDTH / 3)
        team_ring?.setRatingTextVisibility(false)
        team_ring?.setRatingPaintWidth(RATING_PAINT_WIDTH)

        player_ring?.drawBackgroundCircle(false)
        player_ring?.setRatingBackgroundStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        player_ring?.setRatingBackgroundStrokePaintWidth(RATING_PAINT_WIDTH / 3)
        player_ring?.setRatingTextVisibility(false)
        player_ring?.setRatingPaintWidth(RATING_PAINT_WIDTH)

        votes_ring?.drawBackgroundCircle(false)
        votes_ring?.setRatingBackgroundStrokeColor(ContextCompat.getColor(requireContext(), R.color.beltetia_yellow))
        votes_ring?.setRatingBackgroundStrokePaintWidth(RATING_PAINT_WIDTH / 3)
        votes_ring?.setRatingTextVisibility(false)
        votes_ring?.setRatingPaintWidth(RATING_PAINT_WIDTH)
    }

    // The texts come from UiApp.getLocalizedString rather than the fragment's own resources.
    private fun setDefaultTips() {
        team_tip_view?.text =
                UiApp.getLocalizedString(R.string.rating_explainer_team_description)
        player_tip_view?.text =
                UiApp.getLocalizedString(R.string.rating_explainer_player_description)
        voting_tip_view?.text =
                UiApp.getLocalizedString(R.string.rating_explainer_voting_description)
    }

    // Adds the dialog with a back-stack entry, so back pops it like any fragment transaction.
    // commitAllowingStateLoss lets the commit go through even after the host saved its state.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().also {
                it.add(this, tag).addToBackStack(null)
                it.commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            // A failed transaction is only logged
            TLog.w("ActivityViewLegendDialog", "Couldn't show dialog ${e.localizedMessage}")
        }
    }

    companion object {

        private const val EXTRA_OVERALL = "extraOverall"
        private const val EXTRA_TEAM_RATING = "extraTeamRating"
        private const val EXTRA_ACHIEVEMENTS_RATING = "ExtraAchievementsRating"
        private const val EXTRA_VOTES_RATING = "extraVotesRating"

        /**
         * Computed once, when the companion object is first used, from 1.5 converted by
         * ScreenParameters.toPx.
         */
        private val RATING_PAINT_WIDTH = ScreenParameters.toPx(1.5f).toFloat()

        /**
         * A null item yields all zeros. Otherwise each missing level (current or components) falls
         * back to 0f on its own. The match component is passed as the team rating.
         */
        fun newInstance(origin: Origin, item: RatingElement.Rating?): ActivityViewLegendDialog {
            if (item == null) {
                return newInstance(origin, 0f, 0f, 0f, 0f)
            }

            return newInstance(
                    origin,
                    item.current?.overall ?: 0f,
                    item.current?.components?.match ?: 0f,
                    item.current?.components?.achievements ?: 0f,
                    item.current?.components?.votes ?: 0f
            )
        }

        fun newInstance(
                origin: Origin,
                overall: Float,
                matchRating: Float,
                achievementsRating: Float,
                votesRating: Float
        ): ActivityViewLegendDialog {
            // Only the arguments Bundle carries the values, so the fields are always rebuilt in
            // onCreate.
            return ActivityViewLegendDialog().also {
                val args = Bundle()
                args.putParcelable("source", origin)
                args.putFloat(EXTRA_OVERALL, overall)
                args.putFloat(EXTRA_TEAM_RATING, matchRating)
                args.putFloat(EXTRA_ACHIEVEMENTS_RATING, achievementsRating)
                args.putFloat(EXTRA_VOTES_RATING, votesRating)
                it.arguments = args
            }
        }
    }
}
