/*
 * Builds invites (app, team, coach, supporter, supporting and match prediction) from deeplink
 * extras or caller arguments and hands them to ShareHelper. Most entry points go through
 * showInvitable into the private shareInvite, which first loads a missing team by slug through
 * TeamInteractor, then shares and observes the result on the main thread. Each running share is
 * held in the singleton's CompositeDisposable until its hosting activity is destroyed, so the
 * given context must resolve to an AppCompatActivity or the cast fails. inviteSupporter,
 * inviteSupporting and loadSharable instead return a Single that the caller must subscribe to.
 */
package com.beltetia.ui.util.controllers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.share.OpenGraphSharable
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.teamSlug
import com.beltetia.domain.models.user.isMembershipAvailable
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.model.invite.Invitable
import com.beltetia.ui.model.invite.TeamInvitable
import com.beltetia.ui.model.invite.invitetypes.MatchPredictionAppInvite
import com.beltetia.ui.util.ShareHelper
import com.beltetia.ui.view.invite.Invite
import com.beltetia.ui.view.invite.invitetypes.AppInvite
import com.beltetia.ui.view.invite.invitetypes.SupporterInvite
import com.beltetia.ui.view.invite.invitetypes.SupportingInvite
import com.beltetia.ui.view.invite.invitetypes.TeamCoachInvite
import com.beltetia.ui.view.invite.invitetypes.TeamInvite
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InviteController @Inject constructor(
    val teamInteractor: TeamInteractor,
    val currentUserInteractor: CurrentUserInteractor
) {
    /**
     * One composite shared by every caller of this singleton; CompositeDisposable.remove also
     * disposes the subscription it removes.
     */
    private val disposers = CompositeDisposable()

    /**
     * Only whether the "team_slug" key is present chooses the team path, even when its value is
     * null; otherwise an app invite is shown with the "source" extra, or DEEPLINK when it is
     * absent.
     */
    fun appInvite(activity: Activity, extras: Bundle?) {
        val source: Origin = extras?.getParcelable("source") ?: Origin.DEEPLINK

        if (extras?.containsKey("team_slug") == true) {
            teamInvite(activity, extras)
        } else {
            appInvite(activity, source)
        }
    }

    /**
     * Returns the text between "/me/teams/" and "/invite" found anywhere in the path, e.g.
     * "/me/teams/abc/invite" gives "abc", or null when there is no match; the greedy group turns
     * "/me/teams/a/invite/b/invite" into "a/invite/b".
     */
    fun checkTeamInvite(path: String): String? {
        val pattern = Regex("/me/teams/(.*)/invite")
        return pattern.find(path)?.groupValues?.get(1)
    }

    fun inviteSupporter(
        context: Context,
        source: Origin,
        presentationContext: Properties.PresentationContext
    ): Single<OpenGraphSharable>? {
        val user = currentUserInteractor.requireUser

        // A null result tells the caller that nothing was shared because the user is not a player
        // with membership available; otherwise the Single is returned unsubscribed.
        return if (user.isPlayer() && user.isMembershipAvailable()) {
            ShareHelper.share<OpenGraphSharable>(
                context,
                SupporterInvite(
                    context,
                    source,
                    presentationContext,
                    user
                ),
                source,
                ShareMethod.OTHER
            )
        } else {
            null
        }
    }

    /**
     * Unlike inviteSupporter there is no role or membership check, and the caller subscribes.
     */
    fun inviteSupporting(
        context: Context,
        source: Origin,
        presentationContext: Properties.PresentationContext
    ): Single<OpenGraphSharable> {
        return ShareHelper.share<OpenGraphSharable>(
            context,
            SupportingInvite(context, source, presentationContext, currentUserInteractor.requireUser),
            source,
            ShareMethod.OTHER
        )
    }

    fun inviteToTeam(
        context: Context,
        source: Origin,
        presentationContext: Properties.PresentationContext = Properties.PresentationContext.USER,
        team: Team? = null,
        teamSlug: String? = team?.slug,
        asCoach: Boolean? = false
    ): Unit? {
        // The slug is taken from the team, then the explicit teamSlug, then the current user's
        // team; if all are null the method returns null before any invite is built, so a null
        // result means nothing was shown.
        val invite = TeamInvite(
            context,
            source,
            presentationContext,
            team,
            team?.slug ?: teamSlug ?: currentUserInteractor.user()?.teamSlug ?: return null,
            asCoach = asCoach ?: false
        )
        showInvitable(context, invite)
        return Unit
    }

    fun shareInvite(context: Context, invite: Invitable, shareMethod: ShareMethod?) {
        // A team invite with no loaded team is shared only after its team has been fetched by slug
        // and set on the invite.
        if (invite is TeamInvite && invite.team == null) {
            val invitable: Single<Invitable> = getTeamObservable(invite.teamSlug.orEmpty()).map {
                invite.team = it
                invite
            }
            shareInvite(context, invitable, shareMethod)
            return
        }
        val single: Single<Invitable> = Single.just(invite)
        shareInvite(context, single, shareMethod)
    }

    /**
     * Reads the user and the controller from DeeplinkController.config rather than from this
     * instance, and returns silently when there is no user or no slug from the extras or the user.
     */
    fun teamInvite(activity: Activity, extras: Bundle?) {
        val source: Origin = extras?.getParcelable("source") ?: Origin.DEEPLINK
        val role: String? = extras?.getString("type")
        val opponentTeamName: String? = extras?.getString("opponent_team_name")
        // The safe cast leaves matchDate null when the extra is missing or is not a Date.
        val matchDate: Date? = extras?.get("match_date") as? Date

        val user = DeeplinkController.config
            .currentUserInteractor
            .user() ?: return
        val slug: String = extras?.getString("team_slug") ?: user.teamSlug ?: return

        // Only the exact role "coach" builds a coach invite carrying opponent and match date; any
        // other or missing type builds a plain team invite.
        val invite: Invite = if (role == "coach") {
            TeamCoachInvite(
                activity,
                source,
                teamSlug = slug,
                asCoach = user.isCoaching,
                opponentTeamName = opponentTeamName,
                matchDate = matchDate
            )
        } else {
            TeamInvite(
                activity,
                source,
                _teamSlug = slug,
                asCoach = user.isCoaching
            )
        }
        DeeplinkController.config
            .inviteController
            .showInvitable(activity, invite)
    }

    fun appInvite(
        context: Context,
        source: Origin,
        presentationContext: Properties.PresentationContext = Properties.PresentationContext.USER
    ) {
        showInvitable(context, AppInvite(context, source, presentationContext))
    }

    private fun shareInvite(
        context: Context,
        inviteToSend: Single<Invitable>,
        shareMethod: ShareMethod?
    ): Disposable {
        // Success needs no further work here; failures are shown through handleAndDisplay on the
        // main thread.
        return directInviteObservable(context, inviteToSend, shareMethod)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::consumeInvite, ::handleShareError
            )
            .also { disposable ->
                // Pending shares are dropped when the hosting activity is destroyed
                (context.getActivity() as AppCompatActivity).lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Each share call adds its own observer, so destroying a host
                            // activity cancels only the share started from that activity.
                            disposers.remove(disposable)
                        }
                    }
                )
                // Kept in the composite so the destroy observer registered above can find and
                // dispose it.
                disposable.addTo(disposers)
            }
    }

    private fun handleShareError(e: Throwable) {
        e.handleAndDisplay()
    }

    private fun consumeInvite(invitable: Invitable) {}

    private fun <T : Invitable> directInviteObservable(
        context: Context,
        inviteToSend: Single<T>,
        shareMethod: ShareMethod?
    ): Single<Invitable> {
        // The first step fills in a missing team on a TeamInvitable by mutating the invite; the
        // second shares it using the invite's own source.
        return inviteToSend
            .flatMap { invite ->
                if (invite is TeamInvitable && invite.team == null) {
                    getTeamObservable(invite.teamSlug.orEmpty()).map {
                        invite.team = it
                        invite as Invitable
                    }
                } else {
                    Single.just(invite as Invitable)
                }
            }
            .flatMap {
                ShareHelper.share(
                    context,
                    it,
                    it.source,
                    shareMethod
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getTeamObservable(teamSlug: String): Single<Team> {
        return teamInteractor.getTeam(teamSlug)
    }

    /**
     * Always shares through ShareMethod.OTHER, and the returned disposable is dropped because the
     * composite tracks it.
     */
    fun showInvitable(context: Context, invitable: Invitable) {
        shareInvite(context, invitable, ShareMethod.OTHER)
    }

    /**
     * Alias for the deeplink team path.
     */
    fun showTeamInvite(activity: Activity, extras: Bundle?) = teamInvite(activity, extras)

    /**
     * Shares a team invite through the given method (the share sheet when none). The team slug
     * falls back to the current user's team; without any, nothing is shared.
     */
    fun showTeamInvite(
        activityContext: Context,
        source: Origin,
        team: Team? = null,
        teamSlug: String? = team?.slug,
        shareMethod: ShareMethod? = null
    ) {
        val user = currentUserInteractor.user()
        val slug = teamSlug ?: user?.teamSlug ?: return
        // Because teamSlug defaults to team's slug, an explicitly passed slug wins over the
        // team's; with no current user the invite is not marked as coaching.
        val invite = TeamInvite(activityContext, source, team = team, _teamSlug = slug, asCoach = user?.isCoaching ?: false)
        shareInvite(activityContext, invite, shareMethod ?: ShareMethod.OTHER)
    }

    /**
     * Alias for the deeplink routing by extras.
     */
    fun showAppInvite(activity: Activity, extras: Bundle?) = appInvite(activity, extras)

    /**
     * Shares an invite to predict the given match; the opponent is the team the current user is
     * not on.
     */
    fun showMatchPredictionAppInvite(context: Context, source: Origin, match: Match, shareImageUrl: String?) {
        val user = currentUserInteractor.requireUser
        // The opponent is the away team when the home team's slug equals the user's team slug,
        // otherwise the home team: home "a", away "b", user "a" gives "b", user "c" gives "a"; a
        // null home slug and a null user slug also count as equal and give the away team.
        val opponent = if (match.homeTeam?.slug == user.teamSlug) match.awayTeam else match.homeTeam
        showInvitable(
            context,
            MatchPredictionAppInvite(context, user, source, opponent?.name.orEmpty(), shareImageUrl)
        )
    }

    /**
     * Gives the sharable with its short link applied, without opening any share target.
     */
    fun <T : OpenGraphSharable> loadSharable(context: Context, sharable: T, shareMethod: ShareMethod?): Single<T> =
        ShareHelper.generateShortShareLink(context, sharable, shareMethod).map { url ->
            sharable.url = url
            // The same sharable is mutated with its short link and returned; nothing happens until
            // the Single is subscribed.
            sharable
        }

    /**
     * Alias that shows a plain app invite with the user presentation context.
     */
    fun showAppInvite(context: Context, source: Origin) = appInvite(context, source)
}
