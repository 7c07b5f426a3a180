/*
 * Builds the plain app invitation: it passes the APP_INVITE type and a presentation context that
 * defaults to USER to Invite, then fills the link description and message from localized strings.
 */
package com.beltetia.ui.view.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.view.invite.Invite

class AppInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext? = null,
    tags: List<String>? = null,
) : Invite(
    context,
    source,
    InviteType.APP_INVITE,
    tags,
    presentationContext = presentationContext ?: Properties.PresentationContext.USER
) {
    init {
        // When no user is signed in, the user placeholder becomes an empty string rather than
        // null.
        linkDescription = UiApp.getLocalizedString(
            id = R.string.invite_to_app_link_description,
            "user" to (UiApp.currentUser?.fullName ?: "")
        )

        message = UiApp.getLocalizedString(id = R.string.invite_message_app)
    }
}
