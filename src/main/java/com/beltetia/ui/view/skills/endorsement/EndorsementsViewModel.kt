/*
 * Loads the endorser, the endorsement suggestions and the already-endorsed skills for one user
 * with a single interactor call. It then splits that result into three state streams for the
 * screen. It also forwards app-wide endorse events to the UI on the main thread. All work starts
 * in init, and every subscription is added to disposables.
 */
package com.beltetia.ui.view.skills.endorsement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.SkillsInteractor
import com.beltetia.domain.models.endorsement.Endorsement
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.EndorseEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.lib.util.params
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class EndorsementsViewModel @Inject constructor(
    private val skillsInteractor: SkillsInteractor,
    private val state: SavedStateHandle
) : RxViewModel() {

    private val endorserMutator = StateLiveData.Mutator<User>()
    val endorserLiveData = StateLiveData(endorserMutator)

    private val endorsedSkillsMutator = StateLiveData.Mutator<List<Skill>>()
    val endorsedSkillsLiveData = StateLiveData(endorsedSkillsMutator)

    private val suggestionsMutator = StateLiveData.Mutator<List<Endorsement>>()
    val suggestionsLiveData = StateLiveData(suggestionsMutator)

    /**
     * Exposed as read-only LiveData; values arrive only through the post call in init, already
     * switched to the main thread.
     */
    val endorsedEventLiveData: LiveData<EndorseEvent> = MutableLiveData()

    /**
     * A getter, so each access reads from the saved state again instead of keeping a copy.
     */
    val params: EndorsementsParams get() = state.params()

    init {
        EndorseEvent.endorseObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { endorsedEventLiveData.post(it) },
                { it.handle() }
            ).addTo(disposables)

        // One request feeds all three mutators. Without cache() each of the three subscriptions
        // below would start its own request; with it they share one result and one failure.
        skillsInteractor.getEndorserAndSuggestions(
            params.userSlug,
            params.endorserSlug,
            params.endorsedSkillsIds
        )
            .cache()
            .apply {
                map(::extractEndorser).subscribe(endorserMutator)
                    .addTo(disposables)
                map(::getSuggestionsOrEmpty).subscribe(suggestionsMutator)
                    .addTo(disposables)
                map(::getEndorsedSkillsOrEmpty).subscribe(endorsedSkillsMutator)
                    .addTo(disposables)
            }
    }

    private fun extractEndorser(suggestions: SkillsInteractor.EndorserSuggestions): User {
        return suggestions.endorser
    }

    private fun getSuggestionsOrEmpty(suggestions: SkillsInteractor.EndorserSuggestions): List<Endorsement> {
        // A null suggestions list becomes an empty one, so subscribers never receive null.
        return suggestions.endorsements.suggestions ?: listOf()
    }

    private fun getEndorsedSkillsOrEmpty(suggestions: SkillsInteractor.EndorserSuggestions): List<Skill> {
        // The same null-to-empty rule applies to the already-endorsed skills.
        return suggestions.endorsements.endorsements ?: listOf()
    }
}
