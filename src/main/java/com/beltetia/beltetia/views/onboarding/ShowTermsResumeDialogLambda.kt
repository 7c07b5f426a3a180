/*
 * Emits a Unit on the given behavior subject each time it is invoked.
 */
package com.beltetia.beltetia.views.onboarding

import io.reactivex.subjects.BehaviorSubject

class ShowTermsResumeDialogLambda(
    private val subject: BehaviorSubject<Unit>
) : () -> Unit {
    override fun invoke() = emit()

    fun emit() {
        subject.onNext(Unit)
    }
}
