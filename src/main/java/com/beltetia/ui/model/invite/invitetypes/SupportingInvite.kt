/*
 * Builds the supporter invite. The link title, link description and message are resolved from
 * string resources once, at construction. The metadata map tags the invite with the current user's
 * slug.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.model.invite.Invite

class SupportingInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext,
    val currentUser: User
) : Invite(source = source, inviteType = InviteType.SUPPORTING, presentationContext = presentationContext) {

    override val linkTitle = R.string.invite_app_as_supporter_link_title.stringRes(context)
    override val linkDescription = R.string.invite_app_as_supporter_link_description.stringRes(context)
    override val message = R.string.invite_app_as_supporter_message.stringRes(context)
    /**
     * Built once. Every read of metaData returns this same map, so a change a caller makes to
     * it is seen by later callers.
     */
    override val metaData: HashMap<String, String> = hashMapOf("user_slug" to currentUser.userSlug)
}
