/*
 * App invite sent to one phone contact during onboarding. It reuses AppInvite with the
 * APP_ONBOARDING_CONTACTS type and replaces the title, description and message with
 * onboarding-contacts resources. The image comes from static data when available.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.teammateInvite.Contact
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R

class ContactsAppInvite constructor(
    context: Context,
    currentUser: User,
    contact: Contact,
    val staticData: StaticData,
    source: Origin,
) : AppInvite(
    context = context,
    currentUser = currentUser,
    inviteType = InviteType.APP_ONBOARDING_CONTACTS,
    source = source,
) {

    /**
     * Read from static data on every access. It falls back to the parent's image when the invites
     * config or its URL is null.
     */
    override var imageUrl: String?
        get() {
            return staticData.invites?.appInviteOnboardingContactsImageUrl
                ?: super.imageUrl
        }
        set(value) {
            super.imageUrl = value
        }

    init {
        linkTitle = R.string.invite_app_onboarding_contacts_link_title.stringRes(context)

        linkDescription = R.string.invite_app_onboarding_contacts_link_description.stringRes(context)

        message = R.string.invite_app_onboarding_contacts_message.stringRes(context,
            "contact_firstname" to contact.name.split(" ").first(),
            "link" to "{link}"
        )
    }
}
