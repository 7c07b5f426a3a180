/*
 * Turns invite events into backend calls. A referral goes to the REST InviteApi as a
 * SuccessfulInvitesBody, while share intents are created and updated through GraphQL helpers on
 * InviteGqlApi. Each method returns the resulting Completable untouched, so subscribing is left to
 * the caller, and the class keeps no mutable state.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.InviteApi
import com.beltetia.data.retrofit.service.InviteApi.SuccessfulInvitesBody
import com.beltetia.data.retrofit.service.InviteGqlApi
import com.beltetia.data.retrofit.service.createShareIntent
import com.beltetia.data.retrofit.service.updateShareIntent
import com.beltetia.domain.interactor.AppInteractor
import com.beltetia.domain.interactor.InviteInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.domain.models.share.ShareMethod
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InviteApiImpl @Inject constructor(
    val api: InviteApi,
    val gqlApi: InviteGqlApi,
    val appInteractor: AppInteractor,
) : InviteInteractor {

    /**
     * Requires inviterSlug and inviteSentAt; if either is null, the method returns an erroring
     * Completable and no request is built. The invite uuid is sent as share_intent_uuid.
     */
    override fun registerInviteReferral(inviteInfo: InviteInfo): Completable {
        val uuid = inviteInfo.uuid
        val inviterSlug = inviteInfo.inviterSlug ?: return invalidParamsException()
        val inviteSentAt = inviteInfo.inviteSentAt ?: return invalidParamsException()

        // Team invites send their team slug with type TEAM; every other InviteInfo sends a null
        // team slug with type APP.
        val teamInvite = inviteInfo.teamInvite
        val (teamSlug, type) = when {
            teamInvite != null -> teamInvite.inviteTeamSlug to SuccessfulInvitesBody.Type.TEAM
            else -> null to SuccessfulInvitesBody.Type.APP
        }

        val body = SuccessfulInvitesBody(
            uuid = uuid,
            inviterSlug = inviterSlug,
            targetSlug = teamSlug,
            type = type,
            inviteSendAt = inviteSentAt
        )

        return api.successfulInvites(body)
    }

    /**
     * The error reaches subscribers rather than being thrown.
     */
    private fun invalidParamsException(): Completable {
        return Completable.error(RuntimeException("Invalid InviteInfo"))
    }

    override fun createInviteShareIntent(
        uuid: String,
        content: String,
        shareMethod: ShareMethod,
        source: Origin,
    ): Completable {
        // An App share maps to DIRECT_SHARE and Clipboard maps to CLIPBOARD; any other method has
        // no status and takes the plain input below.
        val status = when (shareMethod) {
            is ShareMethod.App<*> -> InviteGqlApi.ShareIntentStatus.DIRECT_SHARE
            ShareMethod.Clipboard -> InviteGqlApi.ShareIntentStatus.CLIPBOARD
            else -> null
        }
        val appPackage = if (shareMethod is ShareMethod.App<*>) shareMethod.app.packageName else null

        // The Status variant carries that status. Both variants send the same uuid, content,
        // platform (the app version prefixed with android-) and source (the origin's tracking name).
        val completable = if (status != null) {
            gqlApi.createShareIntent(
                InviteGqlApi.CreateShareIntentInput.Status(
                    uuid = uuid,
                    content = content,
                    platform = "android-${appInteractor.appVersion()}",
                    source = source.trackingName,
                    app = appPackage,
                    status = status
                )
            )
        } else {
            gqlApi.createShareIntent(
                InviteGqlApi.CreateShareIntentInput(
                    uuid = uuid,
                    content = content,
                    platform = "android-${appInteractor.appVersion()}",
                    source = source.trackingName,
                    app = appPackage
                )
            )
        }
        return completable
    }

    /**
     * Sends the uuid and sets the status to DIRECT_SHARE, with the optional appPackage passed
     * in.
     */
    override fun updateInviteShareIntentShared(uuid: String, appPackage: String?): Completable {
        return gqlApi.updateShareIntent(
            uuid = uuid,
            input = InviteGqlApi.UpdateShareIntentInput(
                status = InviteGqlApi.ShareIntentStatus.DIRECT_SHARE,
                app = appPackage
            )
        )
    }
}
