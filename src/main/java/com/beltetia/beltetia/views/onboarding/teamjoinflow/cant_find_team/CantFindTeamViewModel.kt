package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.service.TeamApiImpl
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CantFindTeamViewModel(private val club: Club) : ViewModel() {

    @Inject
    lateinit var meApi: MeApiImpl

    @Inject
    lateinit var teamApi: TeamApiImpl

    private val mutableData = MutableLiveData<CantfindTeamModel>()
    val data: LiveData<CantfindTeamModel> get() = mutableData

    private var disposable: Disposable? = null

    /**
     * -1 means no age group chosen yet, and it is sent as is if submit is tapped first.
     */
    private var selectedGroupId = -1

    /**
     * Emits the club at once; the join and report run in the background and never change what is
     * emitted.
     */
    var doneAction: KAction<Club, Club> = KAction({
        joinClubReportMissingTeam()
        Observable.just(club)
    })

    private fun joinClubReportMissingTeam() {
        // The missing team is reported only after joinClub succeeds; an error from either call
        // goes to handleAndDisplay.
        disposable?.dispose()
        disposable = meApi.joinClub(club.slug)
            .andThen(teamApi.reportMissingTeam(club.slug, selectedGroupId))
            .subscribe(
                { },
                { error ->
                    error.handleAndDisplay()
                }
            )
    }

    init {
        Injector.getAppContextComponent().inject(this)

        val logoUrl = club.logoUrl ?: ""
        val name = club.name ?: ""

        val ageGroupList = StaticData.INSTANCE?.ageGroups?.map {
            CantfindTeamModel.SelectAgeGroupModel(ageGroup = it)
        } ?: emptyList()

        val data = CantfindTeamModel(
            logoUrl = logoUrl,
            name = name,
            ageGroupList = ageGroupList
        )

        mutableData.postValue(data)
    }

    fun onAgeGroupSelected(selectedGroupId: Int) {
        this.selectedGroupId = selectedGroupId
        // set the selected groups
        mutableData.value?.ageGroupList?.forEach {
            // Exactly one matching group ends up selected; all others are cleared in place.
            it.isSelected = it.ageGroup.id == selectedGroupId
        }
        // The same list instance is posted again so observers see the in-place change.
        mutableData.postValue(mutableData.value)
    }

    public override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    fun onSubmitTapped() {
        Tracker.cantFindTeamFlowSubmitTapped()
        doneAction.execute(club)
    }
}
