/*
 * Records which sideline reason the current user picks for a match and writes it into that match's
 * lineup. The reason options come from StaticData at construction. The match LiveData is shared
 * and handed in through setMatch, which must run before onItemClicked because liveData is
 * lateinit. Both entry points set selectedOptionId and then call updateSelection. That call
 * mirrors the id into selectedOption and a list index in selectionLiveData, stores it on the
 * user's sideline entry, and re-notifies the match observers.
 */
package com.beltetia.ui.view.match.inputv2.notplayingattribution

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.domain.models.staticdata.SidelineReasonOption
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.ui.util.notifyObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchInputStepNotPlayingReasonViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor
) : ViewModel() {

    lateinit var liveData: MutableLiveData<NewMatch>

    var reasonsLiveData: MutableLiveData<List<SidelineReasonOption>> = MutableLiveData()

    var selectionLiveData: MutableLiveData<Int> = MutableLiveData()

    private var selectedOption: SidelineReasonOption? = null

    private var selectedOptionId: Long? = null

    init {
        // StaticData.INSTANCE may be null, leaving the reason list null.
        reasonsLiveData.value = StaticData.INSTANCE?.sidelineReasonOptions
    }

    // region Internal

    private fun updateSelection() {
        selectedOptionId?.let { optionId ->
            val reasons = reasonsLiveData.value
            selectedOption = reasons?.firstOrNull { it.id == optionId }
            // indexOfFirst gives -1 when a stored id is not in the list, for example a saved id 7
            // with no option 7.
            selectionLiveData.value = reasons?.indexOfFirst { it.id == optionId }
        }
        // Update the current user's sideline entry if present, otherwise add one
        liveData.value?.lineup?.sideline?.let { sideline ->
            sideline.firstOrNull { currentUserInteractor.isIt(it.user) }?.let {
                it.sidelineReasonOptionsId = selectedOptionId
                liveData.notifyObserver()
                // Returning here skips the add below, so the user never gets a second sideline
                // entry.
                return
            }
        }
        // This is also reached from setMatch when the user has no entry, adding one whose reason
        // id is null.
        liveData.value?.lineup?.sideline?.add(
            NewPlayer(
                user = currentUserInteractor.requireUser,
                sidelineReasonOptionsId = selectedOptionId
            )
        )
        liveData.notifyObserver()
    }

    // endregion Internal

    // region API

    fun onItemClicked(index: Int) {
        // List.get throws for an out-of-range index on a non-null list.
        selectedOptionId = reasonsLiveData.value?.get(index)?.id
        updateSelection()
    }

    fun setMatch(liveData: MutableLiveData<NewMatch>) {
        this.liveData = liveData
        selectedOptionId = liveData.value?.lineup?.sideline?.firstOrNull {
            currentUserInteractor.isIt(it.user)
        }?.sidelineReasonOptionsId
        updateSelection()
    }

    // endregion API
}
