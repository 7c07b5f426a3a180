/*
 * Builds the general app invite. Its link title, its description naming the current user, and its
 * message are resolved from string resources when it is constructed, and its metadata marks the
 * type as App. It is open so that specialised app invites can reuse the user and the defaults.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.model.invite.Invite

open class AppInvite(
        context: Context,
        val currentUser: User,
        source: Origin,
        inviteType: InviteType = InviteType.APP_INVITE,
        presentationContext: Properties.PresentationContext = Properties.PresentationContext.USER,
        tags: List<String>? = null
) : Invite(source, inviteType, tags, presentationContext) {
    /**
     * Every resource lookup here happens first; subclasses assign their own values afterwards.
     */
    init {
        linkTitle = R.string.invite_app_link_title.stringRes(context)
        linkDescription = R.string.invite_app_link_description.stringRes(context, "user" to currentUser.fullName)
        metaData = hashMapOf("type" to "App")
        message = R.string.invite_app_message.stringRes(context)
    }
}
