/*
 * Shows a call-to-action screen where the user can share or save a coach's lineup or squad
 * selection, opened by deep link or by the companion starters. onCreate passes the intent extras
 * to ShareCoachPlayerSelectionViewModel, and onStart observes its selectionData. Only a SUCCESS
 * resource with data fills the screen: it sets the title, binds the share view and wires the share
 * and save buttons. Both buttons open ShareCoachPlayerSelectionActivity under SHARE_REQ_CODE. Any
 * result for that code closes this screen with RESULT_OK, while skip closes it with
 * RESULT_CANCELED.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.elements.coach.playerselection.CoachSelectionType
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.utils.TToast

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_share_coach_player_selection_cta.*

@AppDeepLink("/matches/{match_slug}/teams/{team_slug}/coach_player_list/share")
@AndroidEntryPoint
class ShareCoachPlayerSelectionCtaActivity : Hilt_ShareCoachPlayerSelectionCtaActivity() {
    // viewModels() scopes the view model to this activity, so it and its stored slugs outlive
    // configuration changes.
    private val viewModel: ShareCoachPlayerSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        observePlayerList()
    }

    private fun initViewModel() {
        this.intent.extras?.let {
            // The selection is read from the EXTRA_STREAM key that getIntent fills; when absent it
            // is null and the view model fetches by slugs instead.
            val selection = it.get(Intent.EXTRA_STREAM) as RemotePlayerSelection?
            val coachPlayerListType = it.getString("coach_player_list_type", CoachSelectionType.SQUAD.type)
            // Empty slugs stop the view model from fetching.
            val matchSlug = it.getString("match_slug", "")
            val teamSlug = it.getString("team_slug", "")

            viewModel.setDeeplinkData(selection, coachPlayerListType, matchSlug, teamSlug)
        }
    }

    private fun initViews() {
        // Skipping both finishes the flow and records that sharing was closed.
        skip_tv?.setOnClickListener {
            this.setResult(RESULT_CANCELED)
            Tracker.coachPlayerListFlowDone()
            Tracker.coachPlayerListSharingClosed()
            finish()
        }
    }

    private fun observePlayerList() {
        viewModel.selectionData.observe(this, {
            it?.let { resource -> handleDataState(resource.status, resource.data) }
        })
    }

    private fun handleDataState(status: Status, data: CoachPlayerShareSelectionView.ShareMatchViewObject?) {
        when(status) {
            // LOADING and ERROR leave the screen as it is, and so does SUCCESS with null data.
            Status.SUCCESS -> data?.let { setupViewForSuccess(it) }
            else -> {
                // no-op
            }
        }
    }

    private fun setupViewForSuccess(data: CoachPlayerShareSelectionView.ShareMatchViewObject) {
        // A type matching neither lineup nor squad leaves the title unchanged.
        if(data.coachSelectionType == CoachSelectionType.LINEUP.type) { title_view?.text = App.getLocalizedString(R.string.coach_player_share_lineup_title) }
        else if(data.coachSelectionType == CoachSelectionType.SQUAD.type) { title_view?.text = App.getLocalizedString(R.string.coach_player_share_squad_title)}

        share_button?.setOnClickListener {
            // The share and save buttons differ only in this boolean, false here and true for
            // save.
            ShareCoachPlayerSelectionActivity.startForResult(this, data, false, SHARE_REQ_CODE)
        }

        save_btn?.setOnClickListener {
            ShareCoachPlayerSelectionActivity.startForResult(this, data, true, SHARE_REQ_CODE)

        }

        coach_player_selection_share_view?.bind(data)
        // The source extra is read as an Origin, falling back to UNKNOWN when missing.
        Tracker.coachPlayerListSharingShown(data.coachSelectionType,this.intent.extras?.get("source") as Origin? ?: Origin.UNKNOWN)
    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SHARE_REQ_CODE -> {
                // resultCode is not checked, so any return from the share screen reports OK and
                // closes this one.
                this.setResult(RESULT_OK)
                Tracker.coachPlayerListFlowDone()
                finish()
            }
        }
    }

    companion object {
        const val SHARE_REQ_CODE = 3232

        fun start(context: Context?, playerSelection: RemotePlayerSelection?) {
            // With a null context the loading toast still shows but no activity starts.
            context.let {
                TToast.execute(App.getContext(), R.string.utility_loading)
                it?.startActivity(getIntent(it, playerSelection))
            }
        }

        fun startForResult(
            activity: Activity,
            playerSelection: RemotePlayerSelection?,
            requestCode: Int
        ) {
            TToast.execute(App.getContext(), R.string.utility_loading)
            activity.startActivityForResult(getIntent(activity, playerSelection), requestCode)
        }

        private fun getIntent(
            context: Context,
            playerSelection: RemotePlayerSelection?
        ): Intent =
            Intent(context, ShareCoachPlayerSelectionCtaActivity::class.java).apply {
                // Only the selection is attached, so these starts get the default squad type and
                // empty slugs.
                putExtra(Intent.EXTRA_STREAM, playerSelection)
            }
    }
}
