/*
 * Runs four supporter-request mutations over GraphQL. Each sends one user id variable, pulls the
 * GqlSuccess payload out of the response container, and turns its success flag into a Completable.
 * Accept and send reload the current user through MeInteractor before checking the flag. Decline
 * signals UserCache instead. acceptToBecomeSupporter reloads the user only after the flag has
 * passed.
 */
package com.beltetia.data.service

import com.beltetia.data.UserCache
import com.beltetia.data.result.GqlSuccess
import com.beltetia.data.retrofit.service.SupportRequestGqlApi
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.SupportRequestInteractor
import com.beltetia.domain.models.user.User

import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.SingleSource

import javax.inject.Inject

class SupportRequestApiImpl @Inject constructor(
    private val supportRequestGqlApi: SupportRequestGqlApi,
    private val meInteractor: MeInteractor
) : SupportRequestInteractor {

    /**
     * The order is mutation, then getMe, then the flag check. So the user is reloaded even when
     * the server reports success as false, and a getMe failure fails the whole Completable.
     */
    override fun acceptSupportRequest(otherUserId: String): Completable = supportRequestGqlApi
        .acceptASupporterRequest(
            QueryContainerBuilder().putVariable(
                SUPPORTER_VAR,
                otherUserId
            )
        )
        .map { container -> extractAcceptASupporter(container) }
        .flatMap<GqlSuccess> { success -> acceptThenFetchMe(this, success) }
        .flatMapCompletable { success -> toAcceptCompletable(success) }

    /**
     * Follows the same sequence as acceptSupportRequest but sends the player id variable.
     */
    override fun sendSupportRequest(playerId: String): Completable = supportRequestGqlApi
        .requestToBecomeSupporter(
            QueryContainerBuilder()
                .putVariable(PLAYER_VAR, playerId)

        )
        .map { container -> extractRequestToBecomeSupporter(container) }
        .flatMap<GqlSuccess> { success -> sendThenFetchMe(this, success) }
        .flatMapCompletable { success -> toSendCompletable(success) }

    /**
     * notifyUserChanged runs for every response that parses, before the success check, so a
     * response with success false still signals a user change.
     */
    override fun declineSupportRequest(otherUserId: String): Completable = supportRequestGqlApi
        .declineASupporterRequest(
            QueryContainerBuilder()
                .putVariable(SUPPORTER_VAR, otherUserId)
        )
        .map { declineResponse -> extractDeclineSupporter(declineResponse) }
        .doOnSuccess { success -> notifyUserChanged(success) }
        .flatMapCompletable { success -> toDeclineCompletable(success) }


    /**
     * getMe is subscribed only after the success check completes, so a failed mutation skips the
     * reload. ignoreElement drops the fetched user and keeps only completion or error.
     */
    override fun acceptToBecomeSupporter(otherUserId: String): Completable = supportRequestGqlApi
        .acceptRequestToBecomeSupporter(
            QueryContainerBuilder().putVariable(
                PLAYER_VAR,
                otherUserId
            )
        )
        .map { container -> extractAcceptRequestToBecomeSupporter(container) }
        .flatMapCompletable { success -> toBecomeSupporterCompletable(success) }
        .andThen(meInteractor.getMe())
        .ignoreElement()

    companion object {
        private fun extractRequestToBecomeSupporter(
            container: GraphContainer<SupportRequestGqlApi.RequestToBecomeSupporterResponse>
        ): GqlSuccess =
            container.data!!.requestToBecomeSupporter

        private fun extractAcceptRequestToBecomeSupporter(
            container: GraphContainer<SupportRequestGqlApi.AcceptRequestToBecomeSupporterResponse>
        ): GqlSuccess =
            container.data!!.acceptRequestToBecomeSupporter

        // Both the data and the acceptASupporter field must be present; either missing throws
        // NullPointerException inside map.
        private fun extractAcceptASupporter(
            container: GraphContainer<SupportRequestGqlApi.AcceptASupporterRequestResponse>
        ): GqlSuccess =
            container.data!!.acceptASupporter!!

        private fun extractDeclineSupporter(
            container: GraphContainer<SupportRequestGqlApi.DeclineASupporterRequestResponse>
        ): GqlSuccess =
            container.data!!.declineASupporter!!

        // The refreshed user is ignored. Mapping through this keeps the stream typed as
        // GqlSuccess, so the later flag check still sees the mutation's result.
        private fun keepSendResponse(success: GqlSuccess, user: User): GqlSuccess {
            return success
        }

        private fun keepAcceptResponse(success: GqlSuccess, user: User): GqlSuccess {
            return success
        }

        // Completes when the flag is set. Otherwise it errors with the throwable from the
        // response's error field.
        private fun toSendCompletable(success: GqlSuccess): CompletableSource = if (success.success) {
            Completable.complete()
        } else {
            Completable.error(success.error?.throwable)
        }

        private fun toAcceptCompletable(success: GqlSuccess): CompletableSource =
            if (success.success) {
                Completable.complete()
            } else {
                Completable.error(success.error?.throwable)
            }

        private fun toDeclineCompletable(success: GqlSuccess): CompletableSource = if (success.success) {
            Completable.complete()
        } else {
            Completable.error(success.error?.throwable)
        }

        private fun toBecomeSupporterCompletable(success: GqlSuccess): CompletableSource = if (success.success) {
            Completable.complete()
        } else {
            Completable.error(success.error?.throwable)
        }

        // The success argument is unused; the cache is told the current user changed on every
        // call.
        private fun notifyUserChanged(success: GqlSuccess) {
            UserCache.notifyCurrentUserChanged()
        }

        // Refreshes the current user, then passes the original response on
        private fun sendThenFetchMe(api: SupportRequestApiImpl, success: GqlSuccess): SingleSource<GqlSuccess> {
            return api
                .meInteractor
                .getMe()
                .map { user -> keepSendResponse(success, user) }
        }

        // Works the same as sendThenFetchMe for the accept path, and keeps the accept response.
        private fun acceptThenFetchMe(api: SupportRequestApiImpl, success: GqlSuccess): SingleSource<GqlSuccess> {
            return api
                .meInteractor
                .getMe()
                .map { user -> keepAcceptResponse(success, user) }
        }

        // Names of the GraphQL variables. The supporter id is used by accept and decline, and the
        // player id by send and acceptToBecomeSupporter.
        private const val SUPPORTER_VAR = "supporterUserId"
        private const val PLAYER_VAR = "playerUserId"
    }
}
