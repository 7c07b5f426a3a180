/*
 * Builds an invitation that asks others about highlights of one match, tied to the signed-in
 * requester. The requester's id is resolved once at construction. The init block then fills the
 * text, metadata and query parameters. The deeplink getter joins the match id with that id on each
 * read, unless a deeplink was assigned.
 */
package com.beltetia.ui.view.invite.invitetypes

import android.content.Context
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.asMatchDateText
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.invite.Invite
import java.util.Date

class HighlightRequestInvite(
    context: Context,
    currentUser: CurrentUserInteractor,
    private val matchId: String,
    opponentTeamName: String,
    kickoff: Date,
    source: Origin,
    presentationContext: Properties.PresentationContext,
) : Invite(
    context,
    source,
    InviteType.HIGHLIGHT_REQUEST_INVITE,
    presentationContext = presentationContext,
) {
    private val user = currentUser.requireUser
    /**
     * Throws if the user has no id, and strips a trailing .0, so "42.0" becomes "42" while "42"
     * stays unchanged.
     */
    private val userId = user.id!!.removeSuffix(".0")

    /**
     * An assigned value takes precedence; otherwise a notifications deeplink carrying match_id and
     * requester_user_id is built anew on every read.
     */
    override var deeplink: String? = null
        get() = field ?: DeeplinkController.getDeeplinkFrom(DeeplinkType.NOTIFICATIONS)
            .buildUpon()
            .appendQueryParameter("match_id", matchId)
            .appendQueryParameter("requester_user_id", userId)
            .build()
            .toString()

    init {
        linkDescription = R.string.invite_match_link_description.stringRes(context)
        // The link key gets the literal {link} text rather than a URL.
        message = R.string.invite_message_match.stringRes(
            context,
            "team" to opponentTeamName,
            "date" to kickoff.asMatchDateText(context),
            "link" to "{link}",
        )

        metaData = hashMapOf(
            "requester_user_id" to userId,
            "match_id" to matchId,
        )
        queries = hashMapOf(
            "from_invite" to "true",
        )
    }
}
