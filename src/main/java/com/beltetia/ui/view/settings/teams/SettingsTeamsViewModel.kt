/*
 * Loads the current user's teams, splits them into active and inactive lists, and publishes them
 * to teamsLiveData along with loading and error state. A reload runs at construction, whenever
 * TeamsChangedEvent emits, and after a successful setPrimaryTeam patch. Every subscription is held
 * in one CompositeDisposable, which onCleared clears.
 */
package com.beltetia.ui.view.settings.teams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.TeamsChangedEvent
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.util.call
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class SettingsTeamsViewModel @Inject constructor(
    val meAPI: MeInteractor
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val teamsLiveData = MutableLiveData<Pair<List<Team>?, List<Team>?>>()

    private val mutator = StateLiveData.Mutator<User>()
    val userLiveData = StateLiveData<User>(mutator)

    init {
        initData()
        TeamsChangedEvent.observable
            .subscribe {
                // Any team change elsewhere reloads the whole list from the API instead of editing
                // the current pair.
                loadData()
            }
            .addTo(disposables)
    }

    private fun getTeamsObservable(): Single<Pair<List<Team>?, List<Team>?>> {
        // The switch to the main thread comes before map, so the split into sections also runs on
        // the main thread.
        return meAPI
            .getCurrentUserTeams()
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapToSections(it) }
    }

    /**
     * Active teams go first and inactive second, keeping their order; for example [A active, B
     * inactive, C active] gives ([A, C], [B]), and a null list gives Pair(null, null).
     */
    private fun mapToSections(teams: List<Team>?): Pair<List<Team>?, List<Team>?> {
        return Pair(
            teams?.filter { it.isActive },
            teams?.filter { !it.isActive }
        )
    }

    fun setPrimaryTeam(team: Team) {
        val observable = meAPI
            .patchTeamMembership(team.slug)
            .doOnSuccess {
                // The reload makes the new primary team show in the lists, while the patch result
                // itself goes through mutator to userLiveData.
                loadData()
            }
            .doOnSubscribe { it.addTo(disposables) }
        observable.subscribe(mutator)
    }

    private fun initData(): Boolean {
        return loadData()
    }

    fun loadData(): Boolean {
        // The disposable returned by call is kept so that a pending load is cancelled on clear;
        // the Boolean is what CompositeDisposable.add returns.
        return disposables.add(
                teamsLiveData
                .call(
                    getTeamsObservable(),
                    loadingLiveData,
                    errorLiveData
                )
            )
    }

    public override fun onCleared() {
        disposables.clear()
    }
}
