/*
 * Shows the summary page of a match result from one MatchReward. newInstance stores the reward in
 * the fragment arguments, and onCreate reads it back before initView runs. initView fills the team
 * pictures, shield, result label, score and title, then builds the row of partner logos. The row
 * has at most MAX_LOGOS slots, and when there are more logos the last slot becomes a counter of
 * the hidden ones.
 */
package com.beltetia.beltetia.views.match.output.pages

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MatchReward
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.model.ImgixHelper
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import kotlinx.android.synthetic.main.fragment_match_output_summary.*

class MatchOutputSummaryFragment : BaseFragment(R.layout.fragment_match_output_summary) {
    // Assigned in onCreate; any read before that throws, because the property is lateinit.
    private lateinit var matchReward: MatchReward

    companion object {
        private const val ARG_MATCH = "ARG_MATCH"
        const val MAX_LOGOS = 6

        fun newInstance(matchReward: MatchReward): MatchOutputSummaryFragment {
            val fragment = MatchOutputSummaryFragment()

            val args = Bundle()
            args.putParcelable(ARG_MATCH, matchReward)
            fragment.arguments = args

            return fragment
        }

        /**
         * Reads the Parcelable that newInstance stored under ARG_MATCH, so both sides must keep
         * using the same key.
         */
        val Bundle.match by BundleExtraParcelable<MatchReward>(ARG_MATCH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fail at once, so the fragment only works when it is created through
        // newInstance.
        matchReward = (arguments?.match ?: throw RuntimeException())
    }

    override fun initView(view: View) {
        // Visibility of both team pictures follows hasAllClubLogos, while the images are still
        // loaded below.
        arrayOf<View>(image_home, image_away).visibleInvisible(matchReward.hasAllClubLogos)

        image_home.set(matchReward.homeTeamProfilePicture)
        image_away.set(matchReward.awayTeamProfilePicture)

        shield_view.set(matchReward.shield)

        // The when is used as a value, so it must cover every Result; adding a new constant means
        // adding a string mapping here.
        text_result_header.setTextRes(when (matchReward.result) {
            MatchReward.Result.WIN -> R.string.utility_win
            MatchReward.Result.LOSS -> R.string.utility_loss
            MatchReward.Result.DRAW -> R.string.utility_draw
        })

        text_result.text = "${matchReward.homeTeamGoals} - ${matchReward.awayTeamGoals}"

        text_header.text = matchReward.motivationalTitle

        // A null list counts as zero for the plural choice, and the title's visibility also treats
        // null as empty.
        val count = matchReward.partnerChannelLogoUrls?.size ?: 0
        text_view_events.text = App.context.resources.getQuantityString(R.plurals.match_output_reward_applications_title, count)
        text_view_events.visibleGone(matchReward.partnerChannelLogoUrls?.isNotEmpty() ?: false)

        addEventLogos(matchReward.partnerChannelLogoUrls)
    }

    private fun addEventLogos(eventLogos: List<String>?) {
        // Clearing first keeps a repeated call from appending a second set of logos.
        linear_layout_events.removeAllViews()

        // Example: 9 logos is more than 6, so extra is "+4", which means five images plus a
        // counter for indexes 5 to 8. With exactly 6 logos, extra is null and all six images are
        // shown.
        val total = (eventLogos?.size ?: 0)
        // The last visible slot shows a counter of the logos that are not shown
        val extra = if (total > MAX_LOGOS) "+${total - (MAX_LOGOS - 1)}" else null

        eventLogos?.forEachIndexed { index, logoUrl ->
            val size = 40.toPx()
            // Each slot gets its own 40 by 40 params, converted to pixels, with 3.5 on each side.
            val tp = LinearLayout.LayoutParams(size, size)
            tp.marginStart = 3.5f.toPx()
            tp.marginEnd = 3.5f.toPx()

            // After an overflow, only index MAX_LOGOS - 1 adds the counter bubble, and the later
            // indexes add nothing.
            if (extra != null && index >= MAX_LOGOS - 1) {
                // Show extra logos
                if (index == MAX_LOGOS - 1) {
                    TextViewFactory.get(requireActivity()).apply {
                        style(R.style.Subhead)
                        setBackgroundResource(R.drawable.shape_circle_white)
                        gravity = Gravity.CENTER
                        text = extra
                        id = View.generateViewId()
                        linear_layout_events.addView(this, tp)
                    }
                }
            } else {
                // Show logo
                ProfilePictureImageView(requireActivity()).apply {
                    setImageUrlParams(ImgixHelper.ImgixParams.TRIAL_LOGO)
                    loadImage(logoUrl)
                    id = View.generateViewId()
                    linear_layout_events.addView(this, tp)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
