/*
 * Runs a three-page intro pager for the team invite campaign, then hands off to the campaign
 * screen. The nested adapter feeds a ViewPager2 and supplies the images and titles for each page
 * by position. A page-change callback swaps the button label and cancel link on the last page, and
 * the CTA either pages forward or opens the campaign. Each way out is reported to Tracker with its
 * own reason.
 */
package com.beltetia.ui.view.team.invitecampaign

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.teamSlug
import com.beltetia.domain.utils.extensions.isMemberOfTeam
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.moveToNextTab
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentTeamCampaignIntroBinding
import com.beltetia.ui.teamInviteCampaignIntroClosed
import com.beltetia.ui.teamInviteCampaignIntroShown
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.TargetFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Intro pager shown before opening [TeamCampaignFragment].
 */
@AndroidEntryPoint
class TeamCampaignIntroFragment : Hilt_TeamCampaignIntroFragment<FragmentTeamCampaignIntroBinding>(),
    ParamsFragment<TeamCampaignIntroFragment.Params> {
    override val isThemeNsEnabled: Boolean = true

    /**
     * Prefers the slug from Params, then the current user's team; with neither it yields an empty
     * string, which the campaign launch and the shown event then receive.
     */
    private val teamSlug get() = params.teamSlug ?: requireCurrentUser.teamSlug ?: ""

    override fun init(binding: FragmentTeamCampaignIntroBinding, view: View) {
        initView(binding, view)
    }

    private fun initView(binding: FragmentTeamCampaignIntroBinding, view: View) {
        binding.viewPager.adapter = adapter
        binding.indicatorView.attachToViewPager(binding.viewPager)
        binding.buttonCta.onClick {
            // While moveToNextTab returns true the CTA only advances the pager; the campaign is
            // started only once it returns false.
            if (binding.viewPager.moveToNextTab()) {
                return@onClick
            }
            FragmentContainerActivity.start(
                view.context,
                TargetFragment.TeamCampaign(
                    TeamCampaignFragment.Params(
                        teamSlug,
                        false,
                        ViewOrigin.TEAM_INVITE_CAMPAIGN_INTRO,
                    )
                ),
            )
            // Finishing the host activity after starting the campaign keeps the intro out of the
            // back stack, so Back from the campaign does not return here.
            activity?.finish()
            Tracker.teamInviteCampaignIntroClosed("continue")
        }
        binding.textCancel.onClick {
            Tracker.teamInviteCampaignIntroClosed("close")
            navigateUp()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With itemCount 3 only position 2 counts as last: the CTA then shows the campaign
                // label and textCancel appears; on positions 0 and 1 it reads next.
                val showCloseButton = position >= adapter.itemCount - 1
                binding.buttonCta.setTextRes(
                    if (showCloseButton) R.string.team_invite_campaign_intro_cta else R.string.utility_next
                )
                binding.textCancel.visibleInvisible(showCloseButton)
            }
        })
        Tracker.teamInviteCampaignIntroShown(teamSlug = teamSlug, params.source)
    }

    override fun onBackPressed(): Boolean {
        // Records the back reason before delegating; the superclass result decides whether the
        // press is consumed.
        Tracker.teamInviteCampaignIntroClosed("back")
        return super.onBackPressed()
    }

    /**
     * Shared by the pager and the page-change callback, which reads its itemCount to detect the
     * last page.
     */
    val adapter by lazy { PagerAdapter() }

    class PagerAdapter : RecyclerView.Adapter<BasicViewHolder<TeamCampaignIntroPageView>>() {
        /**
         * Fixed at three; images and titles are indexed by position, so both lists must hold at
         * least this many entries.
         */
        override fun getItemCount(): Int = 3

        override fun onBindViewHolder(
            holder: BasicViewHolder<TeamCampaignIntroPageView>,
            position: Int
        ) {
            holder.typedItemView.bind(images[position], titles[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BasicViewHolder<TeamCampaignIntroPageView> {
            val view = TeamCampaignIntroPageView(parent.context).apply {
                // ViewPager2 requires every page to fill the pager, so the page view gets
                // match-parent width and height.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            return newViewHolder(view)
        }

        companion object {
            val images = listOf(
                R.drawable.bg_invite_campaign_intro_1,
                R.drawable.bg_invite_campaign_intro_2,
                R.drawable.bg_invite_campaign_intro_3,
            )

            val titles = listOf(
                R.string.team_invite_campaign_intro_1_title,
                R.string.team_invite_campaign_intro_2_title,
                R.string.team_invite_campaign_intro_3_title,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leave when the given team is not the user's or the user has no team.
        if (params.teamSlug != null && !requireCurrentUser.isMemberOfTeam(params.teamSlug) ||
            requireCurrentUser.teamSlug == null
        ) {
            navigateUp()
        }
    }

    @Parcelize
    data class Params(
        val teamSlug: String?,
        val source: Origin,
    ) : Parcelable, Serializable
}
