/*
 * Loads a club and its teams, grouped by age group, for one club slug and the selected gender.
 * Each load makes one interactor call and splits its result into two streams: the club goes to
 * clubLiveData and the teams go to teamsLiveData. The first load starts on creation. Changing the
 * gender reloads. On the very first result only, an empty team list for a non-female gender
 * switches the gender to female and loads again.
 */
package com.beltetia.ui.view.team.join

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.GroupOfTeams
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.StateLiveData.Mutator
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.lib.util.params
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FindTeamViewModel @Inject constructor(
    private val clubInteractor: ClubInteractor,
    private val stateHandle: SavedStateHandle
) : RxViewModel() {

    val params: FindTeamParams
        get() = stateHandle.params()

    private val clubMutator = Mutator<Club>()
    val clubLiveData = StateLiveData(clubMutator)

    private val teamsMutator = Mutator<List<GroupOfTeams>>()
    val teamsLiveData = StateLiveData(teamsMutator)

    var query: String? = null
        private set
    /**
     * Starts from params, or MALE when params has no gender.
     */
    var gender: Gender = params.gender ?: Gender.MALE
        private set

    val clubSlug: String = params.clubSlug

    /**
     * True until the first teams result has been handled.
     */
    private var firstTeamsSearch = true

    init {
        getTeams()
    }

    fun getTeams() {
        // Captured so the result is judged against the gender it was requested for, even if the
        // property changes before it arrives.
        val gender = this.gender
        // cache() lets both subscriptions below share one upstream call instead of running
        // findTeams twice.
        val teamResult = clubInteractor.findTeams(clubSlug, gender)
            .filter { gender == this.gender }
            .cache()

        // false: a gender change loads even while an older load runs, and the filter above drops
        // the older result.
        teamResult.map { it.club }.subscribe(clubMutator, false).addTo(disposables)

        // Subscriptions are added to disposables and are not cancelled on a gender change.
        teamResult.map { it.onTeamsResult(gender) }.subscribe(teamsMutator, false).addTo(disposables)
    }

    fun onGenderSelected(gender: Gender) {
        this.gender = gender
        getTeams()
    }

    // On the first search, switches to female teams when none were found for the selected gender.
    private fun ClubInteractor.FindTeamsResult.onTeamsResult(gender: Gender): List<GroupOfTeams> {
        val groupOfTeams = teamsGroupedByAgegroup
        if (firstTeamsSearch && groupOfTeams.isEmpty() && gender != Gender.FEMALE) {
            // Example: the first load with MALE returns no groups. The empty list is still
            // published, and then a FEMALE load starts.
            onGenderSelected(Gender.FEMALE)
        }
        // Cleared after the first result, so later empty results are shown as they are.
        firstTeamsSearch = false
        return groupOfTeams
    }
}
