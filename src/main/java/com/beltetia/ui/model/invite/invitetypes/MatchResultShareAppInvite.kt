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
import com.beltetia.domain.models.user.fullName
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

    init {
        // Set to null, so this invite carries no image whatever the parent would supply.
        imageUrl = null

        linkTitle = R.string.invite_app_match_result_share_link_title.stringRes(context)

        linkDescription = R.string.invite_app_match_result_share_link_description.stringRes(context,
            "user" to currentUser.fullName
        )

        message = R.string.invite_app_match_result_share_message.stringRes(context)
    }
}
