/*
 * App invite for sharing a match result on behalf of the current user. It uses the
 * APP_MATCH_RESULT_SHARE type and replaces the title, description and message. The description
 * names the user.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.getFullName
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R

class MatchResultShareAppInvite(
    context: Context,
    currentUser: User,
    source: Origin,
) : AppInvite(
    context = context,
    currentUser = currentUser,
    inviteType = InviteType.APP_MATCH_RESULT_SHARE,
    source = source,
) {

    /**
     * Fixed to null, so this invite carries no image whatever the parent would supply.
     */
    override val imageUrl: String? = null

    override val linkTitle: String = stringRes(R.string.invite_app_match_result_share_link_title, context)

    override val linkDescription: String = stringRes(
        R.string.invite_app_match_result_share_link_description,
        context,
        "user" to currentUser.getFullName()
    )

    override val message: String = stringRes(R.string.invite_app_match_result_share_message, context)
}
