/*
 * A dialog fragment that explains the rating. It shows three rings for the team, player and voting
 * parts of a rating, each with a short tip. The companion factories pack the origin and the rating
 * values into the fragment's arguments. onCreate reads them back into fields, and onViewCreated
 * styles the rings, binds the values and wires the close button. Showing and closing the dialog
 * are reported to Tracker, and show commits its own transaction so that a late call is logged
 * instead of crashing.
 */
package com.beltetia.ui.view.element

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.elements.RatingElement
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.DialogActivityViewLegendBinding
import com.beltetia.ui.view.base.ViewBindingHolder
import com.beltetia.ui.view.dialogs.BaseBeltetiaDialog
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import com.beltetia.utils.TLog

class ActivityViewLegendDialog : BaseBeltetiaDialog<Any>(), ViewBindingHolder<DialogActivityViewLegendBinding> {

    companion object {
        private const val EXTRA_OVERALL = "extraOverall"
        private const val EXTRA_TEAM_RATING = "extraTeamRating"
        private const val EXTRA_ACHIEVEMENTS_RATING = "ExtraAchievementsRating"
        private const val EXTRA_VOTES_RATING = "extraVotesRating"
        /**
         * Stroke width of each ring's value arc. It is 1.5 converted by ScreenParameters.toPx, and
         * the background track is drawn at a third of it.
         */
        private val RATING_PAINT_WIDTH = ScreenParameters.toPx(1.5f).toFloat()

        /**
         * A null item, or an item whose current is null, gives all-zero values. components.match
         * becomes the team value, achievements becomes the player ring and votes becomes the votes
         * ring.
         */
        fun newInstance(origin: Origin, item: RatingElement.Rating?): ActivityViewLegendDialog {
            return if (item != null) {
                newInstance(
                    origin,
                    item.current?.overall ?: 0f,
                    item.current?.components?.match ?: 0f,
                    item.current?.components?.achievements ?: 0f,
                    item.current?.components?.votes ?: 0f
                )
            } else {
                newInstance(origin, 0f, 0f, 0f, 0f)
            }
        }

        fun newInstance(
            origin: Origin,
            overall: Float,
            matchRating: Float,
            achievementsRating: Float,
            votesRating: Float
        ): ActivityViewLegendDialog {
            val dialog = ActivityViewLegendDialog()
            val arg = Bundle()
            // The origin is stored under its own "source" key rather than one of the EXTRA
            // constants, and onCreate reads it back with that same key.
            arg.putParcelable("source", origin)
            arg.putFloat(EXTRA_OVERALL, overall)
            arg.putFloat(EXTRA_TEAM_RATING, matchRating)
            arg.putFloat(EXTRA_ACHIEVEMENTS_RATING, achievementsRating)
            arg.putFloat(EXTRA_VOTES_RATING, votesRating)
            dialog.arguments = arg
            return dialog
        }
    }

    private var origin: Origin? = null

    //region Fields
    private var mTeamRating = 0f
    private var mAchievementsRating = 0f
    private var mVotesRating = 0f
    private var mOverall = 0f
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only this fragment's arguments survive re-creation, so the rating is read from them
        // again each time instead of from a kept instance.
        retainInstance = false
        // With no arguments every field keeps its 0f default and origin stays null.
        arguments?.also {
            origin = it.getParcelable("source")
            mOverall = it.getFloat(EXTRA_OVERALL, 0f)
            mTeamRating = it.getFloat(EXTRA_TEAM_RATING, 0f)
            mAchievementsRating = it.getFloat(EXTRA_ACHIEVEMENTS_RATING, 0f)
            mVotesRating = it.getFloat(EXTRA_VOTES_RATING, 0f)
        }
    }

    override fun onDestroyView() {
        // Runs whenever the view is torn down, not only through the close button. The event is
        // sent before super so it happens while the fragment still has its view.
        Tracker.ratingExplainerClosed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog built without a "source" argument is reported as Origin.UNKNOWN.
        Tracker.ratingExplainerShown(origin ?: Origin.UNKNOWN)
        binding {
            // The rings are styled before their data is set, so the values are drawn with the
            // colours and widths chosen here.
            setDefaultTips(this)
            customizeRings(this)
            bindValues(this)
        }
        binding {
            closeBtn.onClick { dismissWithAnimation() }
        }
    }

    private fun setDefaultTips(binding: DialogActivityViewLegendBinding) {
        binding.teamTipView.setTextRes(R.string.rating_explainer_team_description)
        binding.playerTipView.setTextRes(R.string.rating_explainer_player_description)
        binding.votingTipView.setTextRes(R.string.rating_explainer_voting_description)
    }

    private fun customizeRings(binding: DialogActivityViewLegendBinding) {
        binding.teamRing.apply {
            drawBackgroundCircle(false)
            setRatingBackgroundStrokeColor(ContextCompat.getColor(requireContext(), R.color.beltetia_blue))
            // With RATING_PAINT_WIDTH as W, the track is W/3 wide, so the value arc stands out
            // over a thinner ring of the same colour.
            setRatingBackgroundStrokePaintWidth(RATING_PAINT_WIDTH / 3f)
            setRatingTextVisibility(false)
            setRatingPaintWidth(RATING_PAINT_WIDTH)
        }

        binding.playerRing.apply {
            drawBackgroundCircle(false)
            setRatingBackgroundStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            setRatingBackgroundStrokePaintWidth(RATING_PAINT_WIDTH / 3f)
            setRatingTextVisibility(false)
            setRatingPaintWidth(RATING_PAINT_WIDTH)
        }

        binding.votesRing.apply {
            drawBackgroundCircle(false)
            setRatingBackgroundStrokeColor(ContextCompat.getColor(requireContext(), R.color.beltetia_yellow))
            setRatingBackgroundStrokePaintWidth(RATING_PAINT_WIDTH / 3f)
            setRatingTextVisibility(false)
            setRatingPaintWidth(RATING_PAINT_WIDTH)
        }
    }

    private fun bindValues(binding: DialogActivityViewLegendBinding) {
        // Each ring gets a one-item list. Both colour arguments are the same colour, matching the
        // track colour set in customizeRings.
        binding.teamRing.setData(
        listOf(
        ZaldeTroData(1, mTeamRating, ContextCompat.getColor(requireContext(), R.color.beltetia_blue), ContextCompat.getColor(requireContext(), R.color.beltetia_blue))
            ), false
        )

        // The player ring shows the achievements component, not the overall value.
        binding.playerRing.setData(
            listOf(
                ZaldeTroData(1, mAchievementsRating, ContextCompat.getColor(requireContext(), R.color.colorAccent), ContextCompat.getColor(
                    requireContext(), R.color.colorAccent))
            ), false
        )

        binding.votesRing.setData(
        listOf(
        ZaldeTroData(1, mVotesRating, ContextCompat.getColor(requireContext(), R.color.beltetia_yellow), ContextCompat.getColor(requireContext(), R.color.beltetia_yellow))
        ), false
        )
    }

    override val layoutRes: Int
        get() = R.layout.dialog_activity_view_legend

    /**
     * Fragment leaves view null before onCreateView and after onDestroyView, so the binding root
     * exists only between those calls.
     */
    override val bindingRootView: View?
        get() = view

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean) = super.inflate(
        inflater,
        group,
        attachToRoot
    )

    override fun show(manager: FragmentManager, tag: String?) {
        // The dialog is added to the back stack, so the back button pops it. Committing with state
        // loss allows it to be shown after the host state is saved; that view state may then be
        // lost.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.addToBackStack(null)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the transaction, for example from a destroyed manager,
            // is logged and the dialog simply does not appear.
            TLog.w("ActivityViewLegendDialog", "Couldn't show dialog " + e.localizedMessage)
        }
    }
}
