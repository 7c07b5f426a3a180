/*
 * Declares the invite operations as Completables: creating a share intent, registering a referral
 * from invite info, and marking a share intent shared for an optional package.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.domain.models.share.ShareMethod
import io.reactivex.Completable

interface InviteInteractor {
    fun createInviteShareIntent(uuid: String, content: String, shareMethod: ShareMethod, source: Origin): Completable
    fun registerInviteReferral(inviteInfo: InviteInfo): Completable
    fun updateInviteShareIntentShared(uuid: String, appPackage: String?): Completable
}
