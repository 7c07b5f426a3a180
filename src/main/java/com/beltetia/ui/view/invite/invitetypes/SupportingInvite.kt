/*
 * Builds an invitation into the app that is sent as a supporter, keyed to the given user's slug in
 * metadata and marked with from_invite in the queries; it sets no deeplink of its own.
 */
package com.beltetia.ui.view.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.view.invite.Invite

class SupportingInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext,
    currentUser: User
) : Invite(context, source, InviteType.SUPPORTING, presentationContext = presentationContext) {
    init {
        // Shares the link description string used by SupporterInvite, filled with the user's full
        // name.
        linkDescription = UiApp.getLocalizedString(
            id = R.string.invite_supporter_link_description,
            "user" to currentUser.fullName
        )

        message = UiApp.getLocalizedString(R.string.invite_message_app_as_supporter)

        metaData = hashMapOf(
            "user_slug" to currentUser.userSlug,
        )
        queries = hashMapOf("from_invite" to "true")
    }
}
