/*
 * Invite to join a club. The title, description and message come from resources filled with the
 * club name. The deeplink and metadata carry the club slug. A null presentation context falls back
 * to USER, and the invite type is always CLUB.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.invite.Invitable
import com.beltetia.ui.model.invite.Invite

class ClubInvite(

    val context: Context,
    source: Origin,
    clubSlug: String,
    clubName: String,
    presentationContext: Properties.PresentationContext? = null,
    tags: List<String>? = null,

) : Invite(
    source = source,
    inviteType = InviteType.CLUB,
    tags = tags,
    presentationContext = presentationContext ?: Properties.PresentationContext.USER,
), Invitable {

    override val linkTitle: String = stringRes(
        R.string.invite_club_link_title,
        context,
        "club" to clubName
    )

    override val message: String = stringRes(
        R.string.invite_club_message,
        context,
        "club" to clubName,
        "link" to ""
    )

    override val linkDescription: String = stringRes(
        R.string.invite_club_link_description,
        context,
        "club" to clubName
    )

    /**
     * Builds a CLUB_JOIN deeplink with the slug under club_slug and stores its string form.
     */
    override val deeplink: String = DeeplinkController.getDeeplinkFrom(
        DeeplinkType.CLUB_JOIN,
        mapOf("club_slug" to clubSlug)
    ).toString()

    /**
     * The same slug is recorded under both club_slug and target_slug.
     */
    override val metaData: HashMap<String, String> = hashMapOf(
        "type" to "Club",
        "club_slug" to clubSlug,
        "target_slug" to clubSlug
    )
}
