/*
 * Builds an invitation that asks the recipient to become a supporter of the given user. The init
 * block sets the text, the user_slug metadata and the from_invite query. The deeplink getter
 * points at the supporter-request answer screen for that same slug.
 */
package com.beltetia.ui.view.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.invite.Invite

class SupporterInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext,
    val currentUser: User
) : Invite(context, source, InviteType.SUPPORTER, presentationContext = presentationContext) {

    /**
     * Unless a deeplink was assigned, it is rebuilt on each read from currentUser.userSlug, so it
     * matches the user_slug metadata set below.
     */
    override var deeplink: String? = null
        get() = field ?: DeeplinkController.getDeeplinkFrom(DeeplinkType.ANSWER_REQUEST_TO_BECOME_A_SUPPORTER)
            .buildUpon()
            .appendQueryParameter("user_slug", currentUser.userSlug)
            .build()
            .toString()

    init {
        linkDescription = UiApp.getLocalizedString(
            id = R.string.invite_supporter_link_description,
            "user" to currentUser.fullName
        )

        message = UiApp.getLocalizedString(R.string.invite_message_supporter)

        metaData = hashMapOf(
            "user_slug" to currentUser.userSlug,
        )
        queries = hashMapOf("from_invite" to "true")
    }
}
