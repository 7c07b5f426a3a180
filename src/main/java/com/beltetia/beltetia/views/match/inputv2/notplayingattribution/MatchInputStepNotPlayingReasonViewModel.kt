/*
 * Holds the state of the not-playing reason step: it loads sideline reason options from StaticData
 * at construction and tracks the chosen option id. setMatch must run before any other method,
 * since liveData is lateinit. setMatch and each click both end in updateSelection, which writes
 * the id into the current user's sideline entry and notifies observers.
 */
package com.beltetia.beltetia.views.match.inputv2.notplayingattribution

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltetia.data.UserCache
import com.beltetia.data.isCurrentUser
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.domain.models.staticdata.SidelineReasonOption
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.notifyObserver

import io.reactivex.Single

class MatchInputStepNotPlayingReasonViewModel : ViewModel(), MatchInputFlowTargetable {

    private var selectedOption: SidelineReasonOption? = null
    private var selectedOptionId: Long? = null

    lateinit var liveData: MutableLiveData<NewMatch>
    var reasonsLiveData = MutableLiveData<List<SidelineReasonOption>>()
    var selectionLiveData = MutableLiveData<Int?>()

    init {
        reasonsLiveData.value = StaticData.INSTANCE?.sidelineReasonOptions
    }

    /**
     * With option ids [4, 7, 9] and id 7, selectedOption becomes that option and the index is 1.
     * An id not in the list gives index -1. A null id leaves both selection fields untouched.
     */
    private fun updateSelection() {
        selectedOptionId?.let {
            selectedOption = reasonsLiveData.value?.firstOrNull { it2 -> it2.id == it }
            selectionLiveData.value = reasonsLiveData.value?.indexOfFirst { it2 -> it2.id == it }
        }
        // Adds a sideline entry for the current user when none exists; if lineup or sideline is
        // null nothing is written, yet observers are still notified.
        val lineupPlayer = liveData.value?.lineup?.sideline?.find { it.user.isCurrentUser() }
        if (lineupPlayer != null) {
            lineupPlayer.sidelineReasonOptionsId = selectedOptionId
            liveData.notifyObserver()
        } else {
            liveData.value?.lineup?.sideline?.add(NewPlayer(user = UserCache.currentUser, sidelineReasonOptionsId = selectedOptionId))
            liveData.notifyObserver()
        }
    }

    fun onItemClicked(index: Int) {
        // The index is the adapter position; get throws when it is outside the list.
        selectedOptionId = reasonsLiveData.value?.get(index)?.id
        updateSelection()
    }

    fun setMatch(liveData: MutableLiveData<NewMatch>) {
        this.liveData = liveData
        // Restores a reason already stored for the current user, or null.
        selectedOptionId = liveData.value?.lineup?.sideline?.find { it.user.isCurrentUser() }?.sidelineReasonOptionsId
        updateSelection()
    }

    override fun allowContinue() = selectedOptionId != null

    /**
     * selectedOption stays null when the chosen id was not found among the options.
     */
    override fun onStepDone() = Tracker.whyDidYouNotPlayDone(liveData.value?.slug,selectedOption)

    override fun saveMatchObservable(): Single<NewMatch>? = null

}
