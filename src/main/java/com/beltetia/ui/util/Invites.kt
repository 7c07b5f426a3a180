/*
 * Starts the app's invite flows for a user, team or origin, without keeping any state, so calls
 * need no set order. Team and app invites are wrapped in Invitable objects and passed to
 * showInvitable, which opens InviteActivity. Supporter and supporting invites go to
 * ShareHelper.share instead, and their Single is returned to the caller. inviteToTeamWithFlow
 * builds and runs a primary-team-invite deeplink rather than opening the invite screen directly.
 */
package com.beltetia.ui.util

import android.content.Context
import android.os.Bundle

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.share.OpenGraphSharable
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isMembershipAvailable
import com.beltetia.domain.models.user.teamSlug
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.model.invite.Invitable
import com.beltetia.ui.view.invite.InviteActivity
import com.beltetia.ui.view.invite.invitetypes.AppInvite
import com.beltetia.ui.view.invite.invitetypes.SupporterInvite
import com.beltetia.ui.view.invite.invitetypes.SupportingInvite
import com.beltetia.ui.view.invite.invitetypes.TeamInvite

import io.reactivex.Single

object Invites {

    @JvmStatic
    fun inviteToPrimaryTeam(
        context: Context,
        currentUser: User,
        source: Origin,
        presentationContext: Properties.PresentationContext,
        asCoach: Boolean? = false
    ) {
        // A null asCoach is turned into false, and the slug comes from the user, so no Team object
        // is passed.
        inviteToTeam(context, source, presentationContext, teamSlug = currentUser.teamSlug, asCoach = asCoach ?: false)
    }

    @JvmStatic
    fun inviteToTeam(
        context: Context,
        source: Origin,
        presentationContext: Properties.PresentationContext,
        team: Team? = null,
        teamSlug: String?,
        asCoach: Boolean? = false
    ) {
        // team defaults to null while teamSlug must be given, even if null, so a caller can
        // identify the team by either value.
        showInvitable(context, TeamInvite(
                context,
                source,
                team = team,
                _teamSlug = teamSlug,
                presentationContext = presentationContext,
                asCoach = asCoach ?: false
        ))
    }

    @JvmStatic
    fun inviteSupporter(
        context: Context,
        source: Origin,
        presentationContext: Properties.PresentationContext,
        currentUser: User): Single<OpenGraphSharable>? {
        // Only a player whose membership is available gets an invite; for anyone else the method
        // returns null, and callers must handle that.
        return if (currentUser.isPlayer() && currentUser.isMembershipAvailable()) {
            val invite = SupporterInvite(
                context = context,
                source = source,
                presentationContext = presentationContext,
                currentUser = currentUser
            )
            ShareHelper.share<OpenGraphSharable>(
                context,
                invite,
                source,
                ShareMethod.OTHER
            )
        } else null
    }

    @JvmStatic
    fun inviteSupporting(
        context: Context,
        source: Origin,
        presentationContext: Properties.PresentationContext,
        currentUser: User): Single<OpenGraphSharable> {
        val invite = SupportingInvite(
                context = context,
                source = source,
                presentationContext = presentationContext,
                currentUser = currentUser
            )
        // Unlike inviteSupporter, this path has no eligibility check and never returns null.
        return ShareHelper.share<OpenGraphSharable>(
            context,
            invite,
            source,
            ShareMethod.OTHER
        )
    }

    @JvmStatic
    fun inviteToTeamWithFlow(context: Context, teamSlug: String?, source: Origin) {
        // let only binds the context to it for the deeplink call below.
        context.let {
            val queries = Bundle()
            // A null slug leaves out the team_slug key entirely rather than storing a null value.
            if (teamSlug != null) {
                queries.putString("team_slug", teamSlug)
            }

            Deeplink.Builder()
                    .setType(DeeplinkType.PRIMARY_TEAM_INVITE)
                    .setQueries(queries)
                    .setSource(source)
                    .execute(it)
        }
    }

    fun appInvite(context: Context, source: Origin, presentationContext: Properties.PresentationContext) {
        showInvitable(context, AppInvite(
                context = context,
                source = source,
                presentationContext = presentationContext
        ))
    }

    /**
     * Every Invitable-based invite in this object opens the screen through this single method.
     */
    fun showInvitable(context: Context, invitable: Invitable) {
        InviteActivity.start(context, invitable)
    }
}
