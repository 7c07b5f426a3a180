/*
 * Drives the screen for reporting a team that cannot be found in a club. It loads the club by the
 * slug in its params, holds the chosen age group and gender, and sends the report in post().
 * Construction starts the club load and preselects age group and gender from the params, so the
 * view only observes the live data and pushes user choices through selectedAgeGroup and
 * selectedGender. post() joins three calls into one result published on liveData. Every Rx
 * subscription is added to the inherited disposables.
 */
package com.beltetia.ui.view.team.join.missing.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.ParamsViewModel
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.Tracker
import com.beltetia.ui.teamNotFound
import com.beltetia.ui.util.controllers.IntercomMessages
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class MissingTeamViewModel @Inject constructor(
    private val intercomMessages: IntercomMessages,
    private val clubInteractor: ClubInteractor,
    private val teamInteractor: TeamInteractor,
    private val meInteractor: MeInteractor,
    private val staticData: StaticData,
    override val stateHandle: SavedStateHandle
) : RxViewModel(), ParamsViewModel<MissingTeamParams> {
    override val params: MissingTeamParams
        get() = super.params

    /**
     * clubMutator feeds clubLiveData. loadClub sends the getClub result into it, and post() reads
     * the loaded value from clubLiveData.
     */
    private val clubMutator = StateLiveData.Mutator<Club>()
    val clubLiveData: StateLiveData<Club> = StateLiveData(clubMutator)

    val ageGroupLiveData: LiveData<AgeGroup?> = MutableLiveData<AgeGroup?>()
    val genderLiveData: LiveData<Gender?> = MutableLiveData<Gender?>()

    /**
     * Carries the outcome of post(): either completion or the first error of the merged work.
     */
    private val mutator = StateLiveData.Mutator<Unit>()
    val liveData: StateLiveData<Unit> = StateLiveData(mutator)

    init {
        loadClub()
        // The id is converted to Int and looked up in static data. An unknown id leaves no age
        // group preselected.
        params.ageGroupId?.let { ageGroupId ->
            staticData.ageGroup(ageGroupId.toInt())?.let { ageGroup ->
                selectedAgeGroup(ageGroup)
            }
        }
        selectedGender(params.gender)
    }

    /**
     * Turns the callback-based Intercom call into a Single. success emits the status code and
     * failure emits the error, so it can be merged with the Rx calls in post().
     */
    private fun intercomSingle(clubName: String) =
        Single.create<Int> { emitter ->
            intercomMessages.postCantFindMyTeam(clubName, params.clubSlug, params.source, object : IntercomCallback {
                override fun success(statusCode: Int) {
                    emitter.onSuccess(statusCode)
                }

                override fun failure(throwable: Throwable) {
                    emitter.onError(throwable)
                }
            })
        }

    private fun loadClub() {
        clubInteractor.getClub(params.clubSlug)
            .subscribe(clubMutator)
            .addTo(disposables)
    }

    fun post() {
        // Nothing is sent unless the age group, the gender and the club are all present. A missing
        // one makes post() return silently.
        val ageGroup = ageGroupLiveData.value ?: return
        val gender = genderLiveData.value ?: return
        val club = clubLiveData.value ?: return

        // merge subscribes all three at once. reportMissingTeam errors are swallowed by
        // onErrorComplete, so only an Intercom or joinClub failure reaches mutator. The Intercom
        // status code is dropped by ignoreElement. Tracking runs only once all three complete.
        Completable
            .merge(
                listOf(
                    intercomSingle(club.name ?: "").ignoreElement(),
                    meInteractor.joinClub(params.clubSlug),
                    teamInteractor.reportMissingTeam(params.clubSlug, gender, ageGroup.id)
                        .onErrorComplete()
                )
            )
            .doOnComplete { Tracker.teamNotFound(params.clubSlug, gender, ageGroup, params.source) }
            .subscribe(mutator)
            .addTo(disposables)
    }

    fun selectedAgeGroup(ageGroup: AgeGroup) {
        ageGroupLiveData.post(ageGroup)
    }

    fun selectedGender(gender: Gender) {
        genderLiveData.post(gender)
    }
}
