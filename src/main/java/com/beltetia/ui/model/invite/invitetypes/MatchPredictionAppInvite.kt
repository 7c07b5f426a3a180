/*
 * Specialises the app invite for a match prediction. It fixes the type to APP_MATCH_PREDICTION,
 * rewrites the message, title and description around the opponent team, and prefers a caller-given
 * image.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R

class MatchPredictionAppInvite(context: Context, currentUser: User, source: Origin, opponentTeamName: String, val customImageUrl: String?) : AppInvite(context, currentUser, source, InviteType.APP_MATCH_PREDICTION) {
    /**
     * The link key gets the literal text {link} rather than a real URL.
     */
    override val message: String = stringRes(R.string.invite_app_match_prediction_message, context, "opponent_team" to opponentTeamName, "link" to "{link}")
    override val linkTitle: String = stringRes(R.string.invite_app_match_prediction_link_title, context, "opponent_team" to opponentTeamName)
    override val linkDescription: String = stringRes(R.string.invite_app_match_prediction_link_description, context)

    /**
     * A null customImageUrl falls back to the inherited image.
     */
    override val imageUrl: String?
        get() = customImageUrl ?: super.imageUrl
}
