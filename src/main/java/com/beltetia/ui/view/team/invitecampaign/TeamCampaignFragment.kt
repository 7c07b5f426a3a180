/*
 * Shows a team's invite campaign screen: a paged list of post cards with an invite button below
 * it. initView wires everything once: the toolbar, a layout listener that pads the list above the
 * button, the post card list and its team event on first emission, the button click, an optional
 * automatic invite from the params, and a tracking call. Both the automatic path and the click end
 * in showTeamInvite, which hands the team slug to the injected InviteController.
 */
package com.beltetia.ui.view.team.invitecampaign

import android.os.Parcelable
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.observable.TeamModifiedEvent
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentTeamCampaignBinding
import com.beltetia.ui.teamInviteCampaignShown
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TeamCampaignFragment : Hilt_TeamCampaignFragment<FragmentTeamCampaignBinding>(),
    ParamsFragment<TeamCampaignFragment.Params> {

    @Parcelize
    data class Params(
        val teamSlug: String,
        val showInvite: Boolean,
        val source: Origin
    ) : Parcelable, Serializable

    @Inject lateinit var inviteController: InviteController

    /**
     * Set after the first post card emission, so the team-modified event fires at most once for
     * each fragment instance.
     */
    private var flag: Boolean = false

    override val params: Params
        get() = super<ParamsFragment>.params

    override fun init(binding: FragmentTeamCampaignBinding, view: View) {
        initView(binding)
    }

    private fun initView(binding: FragmentTeamCampaignBinding) {
        binding.toolbarView.setUp(this)

        // keep the last post card above the cta
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass, since the button's measured height is only known after
            // layout and may change.
            this.binding { applyBottomPadding(this) }
        }

        // post cards
        with(binding.postCardsView) {
            val config = GenericPostCardsPagingListViewModel.Params(
                PostCardsEndpoint.TeamInviteCampaign(params.teamSlug),
                ViewOrigin.TEAM_INVITE_CAMPAIGN
            )
            init(config)
            adapter.topCardMargin = 0
            postCardsObservable
                .subscribe {
                    if (!flag) {
                        TeamModifiedEvent.onTeamModified(params.teamSlug, null)
                        flag = true
                    }
                }
                .addTo(uiDisposables)
        }

        // cta
        binding.buttonCta.onClick { onInviteClick(this) }

        // params
        if (params.showInvite) {
            // Passes a copy of the params with showInvite turned off to with before the invite
            // opens; the automatic path uses the root view only as a source of context.
            this.with(params.copy(showInvite = false))
            showTeamInvite(this, binding.root)
        }

        Tracker.teamInviteCampaignShown(params.teamSlug, params.source)
    }

    // region click listeners

    private fun onInviteClick(view: View) {
        showTeamInvite(this, view)
    }

    // endregion

    // region show

    private fun showTeamInvite(fragment: TeamCampaignFragment, view: View) {
        fragment.inviteController.showTeamInvite(
            view.context,
            ViewOrigin.TEAM_INVITE_CAMPAIGN,
            teamSlug = fragment.params.teamSlug
        )
    }

    // endregion

    // region apply

    private fun applyBottomPadding(binding: FragmentTeamCampaignBinding) {
        with(binding.postCardsView.recyclerView) {
            val cta = binding.buttonCta
            // The padding is the button's measured height plus a fixed bottom margin, e.g. 48px +
            // 16px = 64px, so the last card can scroll clear of the button.
            val bottomPadding = cta.measuredHeight + R.dimen.margin_northstar_bottom.dimenRes(
                binding.context
            )
            // Only the bottom padding changes; the other sides keep their current values.
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }

    // endregion

    override val isThemeNsEnabled: Boolean get() = true
}
