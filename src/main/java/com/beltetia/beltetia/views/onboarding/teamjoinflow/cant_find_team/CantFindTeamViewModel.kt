/*
 * Backs a screen that shows a club's logo, name and pickable age groups, then joins the club and
 * reports a missing team for the picked group. Injection in init must finish before either API is
 * used. All screen state sits in one LiveData, whose age group items are changed in place on
 * selection and then posted again. Tapping submit runs doneAction, which chains the join and the
 * report.
 */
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
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class CantFindTeamViewModel(private val club: Club) : ViewModel() {

    @Inject
    lateinit var meApi: MeApiImpl

    @Inject
    lateinit var teamApi: TeamApiImpl

    private val mutableData = MutableLiveData<CantfindTeamModel>()
    val data: LiveData<CantfindTeamModel> get() = mutableData

    /**
     * Stays -1 until onAgeGroupSelected runs, and is sent as is if submit comes first.
     */
    private var selectedGroupId = -1

    /**
     * Emits the club once the club is joined and the missing team reported; a failure emits
     * nothing.
     */
    var doneAction: KAction<Club, Club> = KAction({
        joinClubReportMissingTeam()
            .andThen(Observable.just(club))
    })

    private fun joinClubReportMissingTeam(): Completable {
        // The report starts only after the join completes; an error from either is shown to the
        // user and still passed on.
        return meApi.joinClub(club.slug)
            .andThen(teamApi.reportMissingTeam(club.slug, selectedGroupId))
            .doOnError { error ->
                error.handleAndDisplay()
            }
    }

    init {
        // Must run first, since meApi and teamApi are lateinit and set only here.
        Injector.getAppContextComponent().inject(this)

        // Null club fields become empty strings, and missing static data gives an empty age group
        // list.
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
            // With unique ids, exactly one item ends up selected; picking 3 after 5 clears 5.
            it.isSelected = it.ageGroup.id == selectedGroupId
        }
        // The same instance is posted again so observers see the in-place changes.
        mutableData.postValue(mutableData.value)
    }

    public override fun onCleared() {
        super.onCleared()
    }

    fun onSubmitTapped() {
        Tracker.cantFindTeamFlowSubmitTapped()
        doneAction.execute(club)
    }
}
