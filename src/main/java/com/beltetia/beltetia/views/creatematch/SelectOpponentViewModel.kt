/*
 * Backs the opponent-picking screen. A debounced search text stream fetches matching clubs for the
 * current team into clubs. Picking a club creates an opponent team through the team API and
 * publishes it on didCreateOpponent. The empty-view button reports a missing opponent through
 * Intercom, then requests an alert dialog or a toast. initialize must run before searches so the
 * team slug is available, and all Rx subscriptions share one CompositeDisposable that is cleared
 * in onCleared. lastCompletedQuery is shared state: searches write it, and tracking, the empty
 * view and the not-found report read it.
 */
package com.beltetia.beltetia.views.creatematch

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.ClubAPI
import com.beltetia.data.service.TeamApiImpl
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.Team
import com.beltetia.beltetia.App
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.beltetia.utils.TToast
import com.beltetia.webservice.TWebserviceConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class SelectOpponentViewModel @Inject constructor(
    private val clubAPI: ClubAPI,
    private val teamAPI: TeamApiImpl,
    private val intercomMessages: IntercomMessages,
    val savedStateHandle: SavedStateHandle
) : ViewModel(), EmptyRecyclerView.EmptyRecyclerViewInterface, EmptyViewWithIcon.OnEmptyViewButtonClickListener {

    private val compositeDisposable = CompositeDisposable()

    private val _clubs = MutableLiveData<List<Club>>()
    val clubs: LiveData<List<Club>> = _clubs

    /**
     * The first value shows or hides the progress dialog; the second is false for opponent
     * creation and true for the not-found report.
     */
    private val _progressDialog = MutableLiveData<Pair<Boolean, Boolean>>()
    val progressDialog: LiveData<Pair<Boolean, Boolean>> = _progressDialog

    private val _didCreateOpponent = MutableLiveData<Team>()
    val didCreateOpponent: LiveData<Team> = _didCreateOpponent

    private val _showAlertDialog = MutableLiveData<AlertDialogData>()
    val showAlertDialog: LiveData<AlertDialogData> = _showAlertDialog

    private var teamSlug: String? = null
    private var lastCompletedQuery: String? = null

    override fun alwaysShowFooter(): Boolean = true

    /**
     * The empty view stays suppressed until a non-empty query has been searched; null and "" both
     * count as empty.
     */
    override fun disallowEmptyView(): Boolean {
        return TextUtils.isEmpty(lastCompletedQuery)
    }

    fun initialize(teamSlug: String?) {
        this.teamSlug = teamSlug
    }

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun createOpponent(clubSlug: String?, ownTeamSlug: String?) {
        // lastCompletedQuery becomes non-null after the first search emission, even an empty one,
        // so any selection after that is tracked as a search result.
        Tracker.opponentClubSelected(if (lastCompletedQuery != null) {
            "Search result"
        } else {
            "Suggested"
        })

        // With either slug null, nothing is requested and the progress dialog never appears; only
        // the tracking call runs.
        if (clubSlug != null && ownTeamSlug != null) {
            _progressDialog.value = true to false
            val disposable = teamAPI.createOpponent(clubSlug, ownTeamSlug)
                .subscribe({
                    _didCreateOpponent.value = it
                    _progressDialog.value = false to false
                }, {
                    ErrorHandler.handleAndDisplay(it)
                    _progressDialog.value = false to false
                })
            compositeDisposable.add(disposable)
        }
    }

    override fun onEmptyViewButtonClicked() {
        Tracker.opponentClubNotFound(lastCompletedQuery ?: "")
        _progressDialog.value = true to true

        intercomMessages.postCantFindMyOpponent(lastCompletedQuery ?: "", object : IntercomCallback {
            override fun success(statusCode: Int?) {
                _progressDialog.value = false to true
                // A callback with a non-success status code is treated like a failure and gets the
                // same toast.
                if (TWebserviceConstants.isApiSuccess(statusCode)) {
                    _showAlertDialog.value = AlertDialogData(
                        title = null,
                        message = App.getLocalizedString(R.string.opponent_search_notify_detail_text),
                        negativeButtonText = null,
                        positiveButtonText = App.getLocalizedString(2131954686),
                        onPositiveClick = null
                    )
                } else {
                    TToast.executeShort(App.context, 2131952405)
                }
            }

            override fun failure(throwable: Throwable) {
                TToast.executeShort(App.context, 2131952405)
                _progressDialog.value = false to true
            }
        })
    }

    fun setupSearch(searchTextObservable: Observable<CharSequence>) {
        val disposable = searchTextObservable
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { it.isEmpty() || it.length >= 2 }
            .observeOn(Schedulers.io())
            .switchMap { text ->
                val query = text.toString()
                lastCompletedQuery = query
                // teamSlug is read per query; if initialize has not set it, an empty list is
                // emitted instead of calling the API.
                teamSlug?.let { clubAPI.getOpponents(it, query) }
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?: Observable.just(emptyList())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _clubs.value = it
            }, {
                // An error ends the whole subscription, so later typing does not search again
                // until setupSearch is called anew.
                ErrorHandler.handleError(it, true, true)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Holds values for an alert the view builds; the not-found flow fills only the message and the
     * positive button text.
     */
    data class AlertDialogData(
        val title: String?,
        val message: String?,
        val negativeButtonText: String?,
        val positiveButtonText: String?,
        val onPositiveClick: (() -> Unit)?,
    )
}
