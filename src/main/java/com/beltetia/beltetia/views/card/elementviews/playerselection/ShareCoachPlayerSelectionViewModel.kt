/*
 * Turns a RemotePlayerSelection into the flat ShareMatchViewObject that the share screen binds,
 * and publishes it as a Resource through selectionData. setDeeplinkData has to run first: it
 * stores the list type and slugs, and when they differ from the stored ones it either converts a
 * supplied selection at once or fetches one from MatchAPI. A fetch posts LOADING, then SUCCESS or
 * an error, and its subscription goes into the disposables inherited from RxViewModel. retry
 * repeats the fetch with the stored slugs, or posts an error if either slug is empty.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.ui.extension.handleAndDisplay

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class ShareCoachPlayerSelectionViewModel @Inject constructor(
    val matchAPI: MatchAPI) : RxViewModel() {
    /**
     * The mutable holder stays private, and observers only see the read-only selectionData.
     */
    private val playerSelectionLiveData = MutableLiveData<Resource<CoachPlayerShareSelectionView.ShareMatchViewObject>>()
    val selectionData: LiveData<Resource<CoachPlayerShareSelectionView.ShareMatchViewObject>>
        get() = playerSelectionLiveData

    /**
     * These start empty, so the first setDeeplinkData call with any non-empty value counts as a
     * change.
     */
    private var matchSlug: String = ""
    private var teamSlug: String = ""
    private var coachPlayerListType: String = ""

    private fun fetchCoachPlayerSelection() {
        // With an empty slug no request is made and no state is posted.
        if (matchSlug != "" && teamSlug != "") {
            playerSelectionLiveData.postValue(Resource(Status.LOADING))

            // The request runs on the io scheduler and results arrive on the main thread.
            matchAPI.getCoachPlayerSelection(matchSlug, teamSlug, coachPlayerListType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                    .subscribe({
                        playerSelectionLiveData.postValue(
                            Resource(
                                Status.SUCCESS,
                                transformRemoteToViewShareMatchViewObject(it)
                            )
                        )
                    }, {
                        // The error resource is posted before handleAndDisplay shows the failure.
                        playerSelectionLiveData.postValue(Resource.error(it))
                        it.handleAndDisplay()
                    }).addTo(disposables)
        }
    }

    private fun transformRemoteToViewShareMatchViewObject(remotePlayerSelection: RemotePlayerSelection):
            CoachPlayerShareSelectionView.ShareMatchViewObject {
            return with(remotePlayerSelection) {
                val coachSelectionType = coachPlayerListType
                val matchTag = remotePlayerSelection.matchTag ?: ""

                val homeTeamLogo: String
                val homeTeamName: String
                val awayTeamLogo: String
                val awayTeamName: String
                // A selection without a match throws NullPointerException here.
                val match = match!!
                // For example, with userIsHome false the opponent's logo and name fill the home
                // slots and the user's team fills the away slots.
                if (match.userIsHome) {
                    // A missing team yields empty strings rather than null.
                    homeTeamLogo = match.userTeam.team?.logoUrl ?: ""
                    homeTeamName = match.userTeam.team?.displayName ?: ""
                    awayTeamLogo = match.opponentTeam.team?.logoUrl ?: ""
                    awayTeamName = match.opponentTeam.team?.displayName ?: ""
                } else {
                    homeTeamLogo = match.opponentTeam.team?.logoUrl ?: ""
                    homeTeamName = match.opponentTeam.team?.displayName ?: ""
                    awayTeamLogo = match.userTeam.team?.logoUrl ?: ""
                    awayTeamName = match.userTeam.team?.displayName ?: ""
                }

                val matchKickoffDate = match.kickoffAt
                val matchType = match.matchType
                // teamName is always the user's team, whichever side it plays on.
                val teamName = match.userTeam.team?.displayName ?: ""
                val coachImage = coach?.pictureUrl ?: ""
                // A missing coach name becomes "-", whereas a missing picture becomes an empty
                // string.
                val coachFullName = remotePlayerSelection.coach?.fullName ?: "-"
                val playerList = players
                val fakePlayerList = fakePlayers

                CoachPlayerShareSelectionView.ShareMatchViewObject(
                    coachSelectionType, matchTag, homeTeamLogo, homeTeamName, awayTeamLogo, awayTeamName,
                    matchKickoffDate, matchType, teamName, coachImage, coachFullName, playerList, fakePlayerList
                )
        }
    }

    fun setDeeplinkData(playerSelection: RemotePlayerSelection?,
                        coachPlayerListType: String,
                        matchSlug: String,
                        teamSlug: String
    ) {
        // Repeating a call with the same three values does nothing, so a recreated activity keeps
        // the value already posted and no second request is made.
        if (this.coachPlayerListType != coachPlayerListType
            || this.matchSlug != matchSlug
            || this.teamSlug != teamSlug
        ) {

            this.coachPlayerListType = coachPlayerListType
            this.matchSlug = matchSlug
            this.teamSlug = teamSlug

            // A supplied selection is converted directly, with no network call.
            if (playerSelection != null) {
                playerSelectionLiveData.postValue(
                    Resource(
                        Status.SUCCESS,
                        transformRemoteToViewShareMatchViewObject(playerSelection)
                    )
                )
            } else {
                fetchCoachPlayerSelection()
            }
        }
    }

    fun retry() {
        if (matchSlug != "" && teamSlug != "") {
            fetchCoachPlayerSelection()
        }
        else {
            // Missing slugs give an error resource with no throwable.
            playerSelectionLiveData.postValue(Resource.error())
        }
    }
}
