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
    init {
        message = R.string.invite_app_match_prediction_message.stringRes(context, "opponent_team" to opponentTeamName, "link" to "{link}")
        linkTitle = R.string.invite_app_match_prediction_link_title.stringRes(context, "opponent_team" to opponentTeamName)
        linkDescription = R.string.invite_app_match_prediction_link_description.stringRes(context)
    }

    /**
     * A null customImageUrl falls back to the inherited image.
     */
    override var imageUrl: String?
        get() = customImageUrl ?: super.imageUrl
        set(value) {
            super.imageUrl = value
        }
}
