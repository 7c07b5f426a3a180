/*
 * Invite asking the recipient to become the current user's supporter. The description names the
 * user, and the metadata holds the user slug. The deeplink points at the answer-supporter-request
 * screen with the same slug. Tags are always null, and the type is always SUPPORTER.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.invite.Invite

class SupporterInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext,
    val currentUser: User,
) : Invite(
    source = source,
    presentationContext = presentationContext,
    inviteType = InviteType.SUPPORTER,
    tags = null,
) {

    override val linkTitle: String = stringRes(R.string.invite_supporter_link_title, context)

    override val linkDescription: String = stringRes(
        R.string.invite_supporter_link_description,
        context,
        "user" to currentUser.fullName
    )

    override val message: String = stringRes(R.string.invite_supporter_message, context)

    override val metaData: HashMap<String, String> = hashMapOf(
        "user_slug" to currentUser.userSlug,
    )

    /**
     * Takes the base deeplink Uri and appends user_slug as a query parameter, which Uri.Builder
     * encodes, then stores the string. Being a var, it can be replaced after construction.
     */
    override var deeplink: String = DeeplinkController.getDeeplinkFrom(DeeplinkType.ANSWER_REQUEST_TO_BECOME_A_SUPPORTER)
        .buildUpon()
        .appendQueryParameter("user_slug", currentUser.userSlug)
        .build()
        .toString()
}
