/*
 * Drives a screen for flagging a match. It exposes every report reason as a list, tracks which one
 * the user picked, and sends that pick to the match API. readFrom stores the incoming bundle and
 * starts loading the match, so it must run before onSaveClicked, which reads the match slug from
 * that bundle. A successful flag records tracking events, shows a success toast and fires
 * finishSingleEvent, while a failure goes to handleAndDisplay. Both subscriptions are disposed in
 * onCleared.
 */
package com.beltetia.beltetia.views.reportmatch

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.beltetia.data.service.MatchAPIImpl
import com.beltetia.domain.models.invite.ReportReason
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.view.base.ParcelableViewModel
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.call
import com.beltetia.utils.TToast
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReportMatchViewModel : ParcelableViewModel() {

    var reasonsLiveData: MutableLiveData<List<ReportReason>> = MutableLiveData()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var matchLiveData: MutableLiveData<NewMatch> = MutableLiveData()
    var selectionLiveData: MutableLiveData<Int?> = MutableLiveData()
    var finishSingleEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()

    @Inject lateinit var matchAPI: MatchAPIImpl

    private var selectedOption: ReportReason? = null

    private lateinit var extras: Bundle
    private var getMatchDisposable: Disposable? = null
    private var saveDisposable: Disposable? = null

    init {
        Injector.getAppContextComponent()
                .inject(this)

        // Holds every ReportReason constant in declaration order, so a clicked row index equals
        // that reason's position in this list.
        reasonsLiveData.value = ReportReason.values().toList()
    }

    /**
     * Publishes the index of the picked reason. With no pick, nothing is posted, so observers keep
     * their last value.
     */
    private fun updateSelection() {
        if (selectedOption != null) {
            selectionLiveData.value = reasonsLiveData.value?.indexOf(selectedOption)
        }
    }

    override fun onCleared() {
        getMatchDisposable?.dispose()
        saveDisposable?.dispose()
        super.onCleared()
    }

    fun onItemClicked(index: Int) {
        // Index 2 picks the third reason, and updateSelection then posts 2. An index outside the
        // list throws from get.
        selectedOption = reasonsLiveData.value?.get(index)
        updateSelection()
    }

    fun onSaveClicked() {
        // The local copy pins the reason picked at click time for the success callback. With no
        // pick, a null name is sent to flag.
        val selectedOption = selectedOption
        saveDisposable = matchAPI
                .flag(extras.matchSlug, this.selectedOption?.name)
                .subscribe({
                    selectedOption?.let {
                        Tracker.matchInfoFlagged(extras.matchSlug, it)
                    }
                    TToast.executeShort(App.context, R.string.match_info_flagging_success)

                    Tracker.flagMatchDone(extras.matchSlug, selectedOption)
                    finishSingleEvent.call()
                }, {
                    it.handleAndDisplay()
                })
    }

    override fun writeTo(bundle: Bundle) {
    }

    override fun readFrom(bundle: Bundle) {
        extras = bundle
        getMatch()
    }

    private fun getMatch() {
        getMatchDisposable = matchLiveData.call(matchAPI.getMatch(extras.matchSlug, extras.teamSlug), loadingLiveData)
    }

    /**
     * @suppress
     */
    companion object {
        var Bundle.matchSlug: String? by BundleExtraString("match_slug")
        var Bundle.teamSlug: String? by BundleExtraString("team_slug")

    }
}
