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
import com.beltetia.domain.models.user.getFullName
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.model.invite.Invite

open class AppInvite(
        context: Context,
        val currentUser: User,
        source: Origin,
        inviteType: InviteType = InviteType.APP,
        presentationContext: Properties.PresentationContext = Properties.PresentationContext.USER,
        tags: List<String>? = null
) : Invite(source, inviteType, tags, presentationContext) {
    /**
     * These initializers run even when a subclass overrides the property, so every resource lookup
     * here happens first.
     */
    override val linkTitle: String = stringRes(R.string.invite_app_link_title, context)
    override val linkDescription: String = stringRes(R.string.invite_app_link_description, context, "user" to currentUser.getFullName())
    override val metaData: Map<String, String>? = hashMapOf("type" to "App")
    override val message: String? = stringRes(R.string.invite_app_message, context)
}
