/*
 * Runs the team invite flow inside a bare fragment container. Launchers pack a team or slug plus
 * flags into extras, and onCreate reads them back through the Intent extension properties to start
 * the flow controller. The activity subscribes to the controller's outputs, cancellations and
 * errors, finishes on any of them, and disposes those subscriptions in onDestroy.
 */
package com.beltetia.ui.view.invite.teaminvite

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.OrPair
import com.beltetia.lib.util.data.IntentExtraBoolean
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.ui.R
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.invite.TeamInviteFlowController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AppDeepLink("/me/team_invite_flow")
@AndroidEntryPoint
class TeamInviteActivity :
    BaseActivity(R.layout.activity_base_fragment_container_no_toolbar) {
    @Inject
    lateinit var teamInviteFlowController: TeamInviteFlowController

    /**
     * Kept so onDestroy can dispose each subscription; they stay null until initRouter runs, hence
     * the safe calls there.
     */
    private var outputDisposable: Disposable? = null
    private var onErrorDisposable: Disposable? = null
    private var cancelDisposable: Disposable? = null

    @SuppressLint("RxSubscribeOnError")
    private fun initRouter() {
        // The container id is handed to the controller before presentFlow is called further down.
        teamInviteFlowController.fragmentContainerId = R.id.fragment_container

        val outputObservable: Observable<Team> = teamInviteFlowController.doneAction.outputs
        outputDisposable = outputObservable.subscribe { finish() }
        cancelDisposable = teamInviteFlowController.doneAction.cancel
            .subscribe { finish() }
        // An error is shown to the user through handleAndDisplay before the screen closes.
        onErrorDisposable = teamInviteFlowController.doneAction.errors.subscribe {
            it.handleAndDisplay()
            finish()
        }

        // Fall back to the current user's team when no slug was passed
        if (intent.teamSlug.isNullOrBlank()) {
            // The user's team may be null, so the slug can remain null here; writing it back into
            // the intent keeps the fallback for later reads of the extra.
            intent.teamSlug = currentUserInteractor.requireUser.team?.slug
        }

        // Missing extras get defaults: asCoach becomes false and source becomes Origin.UNKNOWN,
        // while team may stay null when only a slug was passed.
        teamInviteFlowController.presentFlow(
            intent.team,
            intent.asCoach ?: false,
            intent.teamSlug ?: "",
            intent.skipValueProposition,
            intent.source ?: Origin.UNKNOWN,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRouter()

        // Keep the content clear of the system bars
        findViewById<FrameLayout>(android.R.id.content).fitsSystemWindows = true
    }

    /**
     * Disposing here stops the subscriptions from calling finish on an activity that is already
     * destroyed.
     */
    override fun onDestroy() {
        outputDisposable?.dispose()
        onErrorDisposable?.dispose()
        cancelDisposable?.dispose()

        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            team: OrPair<Team, String>,
            asCoach: Boolean? = false,
            skipValueProposition: Boolean? = false,
            source: Origin,
        ) {
            context.startActivity(newIntent(context, team, asCoach, skipValueProposition, source))
        }

        @JvmStatic
        fun newIntent(
            context: Context,
            team: OrPair<Team, String>,
            asCoach: Boolean? = false,
            skipValueProposition: Boolean? = false,
            source: Origin,
        ): Intent {
            return Intent(context, TeamInviteActivity::class.java).apply {
                // team.first and team.second become the team and slug extras.
                putExtras(arguments(team.first, team.second, asCoach, skipValueProposition, source))
            }
        }

        /**
         * These keys must match the delegates below. A null flag is stored as false, so asCoach =
         * null writes "as_coach" = false.
         */
        fun arguments(
            team: Team?,
            teamSlug: String?,
            asCoach: Boolean? = false,
            skipValueProposition: Boolean? = false,
            source: Origin,
        ) = Bundle().apply {
            putSerializable("team", team)
            // The slug is written with putSerializable but read through IntentExtraString under
            // the same key.
            putSerializable("team_slug", teamSlug)
            putBoolean("as_coach", asCoach ?: false)
            putBoolean("skip_value_proposition", skipValueProposition ?: false)
            putParcelable("source", source)
        }

        /**
         * These delegates read and write the same keys that arguments writes, so a key renamed in
         * only one place would make the read miss.
         */
        var Intent.team by IntentExtraSerializable<Team>("team")

        var Intent.teamSlug by IntentExtraString("team_slug")

        var Intent.skipValueProposition by IntentExtraBoolean("skip_value_proposition")

        var Intent.source by IntentExtraParcelable<Origin>("source")

        var Intent.asCoach by IntentExtraBoolean("as_coach")
    }
}
