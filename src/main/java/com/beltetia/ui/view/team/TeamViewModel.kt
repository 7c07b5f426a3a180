/*
 * Holds one team loaded by slug, for a screen that sets the slug through init and may refresh it
 * through reload.
 */
package com.beltetia.ui.view.team

import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeamViewModel @Inject constructor(
    private val teamInteractor: TeamInteractor
) : RxViewModel() {

    /**
     * Null until init; once set it is never changed, so later init calls with another slug are
     * ignored.
     */
    private var teamSlug: String? = null

    private val mutator = StateLiveData.Mutator<Team>()
    val liveData: StateLiveData<Team> = StateLiveData(mutator)

    /**
     * Runs getTeam through singleAsync and pushes the result into mutator; teamSlug!! relies on
     * both callers having checked it.
     */
    private fun load() {
        singleAsync { teamInteractor.getTeam(teamSlug!!) }
            .subscribe(mutator)
            .addTo(disposables)
    }

    fun init(teamSlug: String) {
        if (this.teamSlug == null) {
            this.teamSlug = teamSlug

            load()
        }
    }

    /**
     * Does nothing before init has set a slug.
     */
    fun reload() {
        if (teamSlug == null) {
            return
        }
        load()
    }
}
