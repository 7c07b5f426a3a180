/*
 * Builds the match-input primer step. With a previous match slug, it shows a primer fragment,
 * forwards the fragment's loading state to the flow, and emits whatever the yes or no choice leads
 * to. Without a slug, it passes the user straight on.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.user.User
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerFragment
import io.reactivex.Observable

class PrimeForMatchInputLambda(
    val flow: OnboardingFlow,
    val previousMatchSlug: String?,
    val teamSlug: String,
    val previousMatchesCount: Int,
) : (User) -> Observable<User> {
    override fun invoke(user: User): Observable<User> {
        flow.log("primeForMatchInput")

        val fragmentAction = previousMatchSlug
            ?.let { MatchInputPrimerFragment.newInstance(user, teamSlug, it) }
            ?.also { flow.showFragment(it) }
            ?.also {
                // The subscription is kept in the flow's bag. An error in the loading stream sets
                // loading to false.
                flow.bag.add(
                    it.loadingAction.executing.subscribe(
                        { isLoading -> flow.loadingPublishSubject?.onNext(isLoading) },
                        { flow.loadingPublishSubject?.onNext(false) }
                    )
                )
            }
            ?.let { fragment ->
                Observable.merge(
                    fragment.yesAction.outputs.flatMap { match: NewMatch ->
                        flow.performMatchInput(user, match.slug ?: "")
                    },
                    fragment.noAction.outputs
                        .flatMap { _ ->
                            if (previousMatchesCount > 1) {
                                // With more than one previous match, for example a count of 2, the
                                // user picks a match from the fixture list. With 0 or 1, the user
                                // is passed on unchanged.
                                flow.selectMatchFromFixtureList(user)
                            } else {
                                Observable.just(user)
                            }
                        }
                )
            }

        // A null slug leaves fragmentAction null, so the step emits the user once.
        return fragmentAction ?: Observable.just(user)
    }
}
