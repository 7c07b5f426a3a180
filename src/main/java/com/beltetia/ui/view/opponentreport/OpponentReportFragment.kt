/*
 * Shows an opponent report by reusing the post-cards screen, and adds a toolbar title and a share
 * action to it. The share menu item is visible only to a current user who is on an active team.
 * Tapping it asks InviteController for a team invite, using the own-team slug taken from the first
 * page's endpoint. The companion start method opens the screen through a deep-link intent.
 */
package com.beltetia.ui.view.opponentreport

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.extensions.isOnAnActiveTeam
import com.beltetia.lib.extension.android.onItemClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.with
import com.beltetia.ui.DeepLinkIntents
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint internal class OpponentReportFragment : PostCardsFragment {

    @Inject lateinit var inviteController: InviteController

    /**
     * Android recreates fragments through a public no-arg constructor.
     */
    @Suppress("unused")
    constructor()

    constructor(params: PostCardsParams) : this() {
        this.with(params)
    }

    override fun initView(view: View) {
        super.initView(view)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_view)

        toolbar.inflateMenu(R.menu.menu_opponent_report)
        // A null current user yields null, which is not true, so the item stays hidden.
        toolbar.menu.findItem(R.id.action_share).isVisible = UiApp.currentUser?.isOnAnActiveTeam == true
        toolbar.onItemClick(R.id.action_share) {
            share()
            true
        }
        toolbar.title = R.string.opponent_report_title.stringRes(view.context)

        // Records the view with the source carried in the screen parameters.
        Tracker.opponentReportShown(params.params.source)
    }

    private fun share() {
        inviteController.inviteToTeam(
            context = requireContext(),
            source = ViewOrigin.OPPONENT_REPORT,
            presentationContext = Properties.PresentationContext.USER,
            teamSlug = ((params.pagesParams[0] as PostCardsParams.Page).endpoint as PostCardsEndpoint.OpponentReport).ownTeamSlug
        )
    }

    companion object {
        fun start(context: Context, extras: Bundle) {
            context.startActivity(DeepLinkIntents.opponentReport(context, extras))
        }
    }
}
