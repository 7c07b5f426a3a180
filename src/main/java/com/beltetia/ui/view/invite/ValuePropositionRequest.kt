/*
 * Fetches a value proposition of one fixed type and reports its progress through the controller.
 * Loading is set to true on subscribe and to false on success or error. An error is also pushed to
 * doneAction.errors and still propagates.
 */
package com.beltetia.ui.view.invite

import com.beltetia.domain.models.ValueProposition
import com.beltetia.domain.models.team.Team
import io.reactivex.Notification
import io.reactivex.Observable
import java.util.Locale

internal class ValuePropositionRequest(
    private val controller: TeamInviteFlowController,
    private val type: ValueProposition.Type
) : (Team) -> Observable<ValueProposition> {
    override fun invoke(team: Team): Observable<ValueProposition> {
        // The type's enum name is lowercased, so PLAYER becomes player.
        return controller.meAPIImpl.getValueProposition(type.name.lowercase(Locale.getDefault()))
            .doOnSubscribe {
                showLoadingOnSubscribe()
            }
            .doOnSuccess {
                hideLoadingOnSuccess()
            }
            .doOnError {
                notifyInviteError(it)
            }
            .toObservable()
            .doOnEach {
                // Stamps the requested type on the result so the PLAYER check downstream uses it.
                // Notifications without a value are skipped.
                applyValuePropositionType(it)
            }
    }

    private fun showLoadingOnSubscribe() {
        controller.loadingPublishSubject?.onNext(true)
    }

    private fun hideLoadingOnSuccess() {
        controller.loadingPublishSubject?.onNext(false)
    }

    private fun notifyInviteError(error: Throwable) {
        controller.loadingPublishSubject?.onNext(false)
        controller.doneAction.errors.onNext(error)
    }

    private fun applyValuePropositionType(notification: Notification<ValueProposition>) {
        notification.value?.type = type
    }
}
