/*
 * Loads a club's teams for a chosen gender, season and country, and publishes each result as state
 * live data to a club-wide stream and to the stream for that gender. init must run first to set
 * the club id. loadTeams fills in a missing season from the server and records the final params
 * for each gender in lastFilterParams. refresh replays those recorded params.
 */
package com.beltetia.ui.view.club

import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.ClubTeams
import com.beltetia.domain.models.team.Season
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class ClubTeamsViewModel @Inject constructor(
    private val clubInteractor: ClubInteractor,
) : RxViewModel() {

    data class FilterParams(
        val gender: Gender,
        val seasonFilter: Season?,
        val countryId: Int?,
    )

    lateinit var clubId: String

    private val clubMutator = StateLiveData.Mutator<ClubTeams>()

    val clubLiveData = StateLiveData(clubMutator)

    /**
     * Holds the params of the last request for each gender, stored after the season was resolved,
     * so refresh asks again for the exact same season.
     */
    var lastFilterParams: MutableMap<Gender, FilterParams> = mutableMapOf()

    private val teamsMutator = mapOf(
        Gender.MALE to StateLiveData.Mutator<ClubTeams>(),
        Gender.FEMALE to StateLiveData.Mutator<ClubTeams>(),
    )

    val teamsLiveData = mapOf(
        Gender.MALE to StateLiveData(teamsMutator.getValue(Gender.MALE)),
        Gender.FEMALE to StateLiveData(teamsMutator.getValue(Gender.FEMALE)),
    )

    fun loadTeams(filterParams: FilterParams) {
        // Nothing to load until init has set the club id
        if (!::clubId.isInitialized) return

        val loadTeams = singleAsync {
            // When no season is given, the first season filter the server offers is used; if it
            // offers none, the season stays null.
            filterParams.seasonFilter?.let { Single.just(filterParams) }
                ?: clubInteractor
                    .getClubTeamsSeasonFilters(
                        clubId = clubId,
                        gender = filterParams.gender,
                        countryId = filterParams.countryId,
                    )
                    .map { filterParams.copy(seasonFilter = it.seasonFilters?.getOrNull(0)) }
        }.flatMap { params ->
            lastFilterParams[params.gender] = params
            clubInteractor.getClubTeams(
                clubId,
                params.gender,
                params.seasonFilter,
                params.countryId,
            )
        }.cache()
            .also { loadTeams ->
                loadTeams.subscribe(clubMutator).addTo(disposables)
                // Because of cache, both subscriptions share one request, so the club stream and
                // the gender stream get the same result without a second getClubTeams call.
                loadTeams.subscribe(teamsMutator.getValue(filterParams.gender)).addTo(disposables)
            }
    }

    fun refresh(gender: Gender) {
        // If nothing has been loaded yet for this gender, there is nothing to replay, so only the
        // loading flag is cleared.
        lastFilterParams[gender]
            ?.let(::loadTeams)
            ?: teamsMutator[gender]!!.loading.post(false)
    }

    fun init(clubId: String) {
        this.clubId = clubId
    }
}
