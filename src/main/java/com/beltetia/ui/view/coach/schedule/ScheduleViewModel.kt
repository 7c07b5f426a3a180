/*
 * Loads a coach's schedule for a date window: calendar events first, then the event cards for the
 * same window, plus a count of pending actions, each exposed through LiveData. The window is held
 * in minDate and maxDate, which only widen through updateMaxMin, and every fetch stretches them
 * out to whole months. Fetches start on construction and run again when the user's teams change,
 * when a match changes, on retry and when the screen asks for more dates. Every subscription goes
 * into one CompositeDisposable, which is cleared in onCleared.
 */
package com.beltetia.ui.view.coach.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.RemoteCalendarEvents
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.data.DataResource
import com.beltetia.domain.models.data.ErrorResource
import com.beltetia.domain.models.data.LoadingResource
import com.beltetia.domain.models.data.SuccessResource
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.livedata.Resource
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.getThemeNs
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val meAPI: MeInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val pendingActionsCountLiveData = MutableLiveData<Int>()
    private val cardsLiveData: MutableLiveData<Resource<List<ElementCard>>> = MutableLiveData()
    private val calendarEventsLiveData: MutableLiveData<DataResource<List<RemoteCalendarEvents>>> =
        MutableLiveData()
    /**
     * Both start at creation time, so the first fetch covers only the current month.
     */
    private var minDate = Date()
    private var maxDate = Date()

    init {
        observeExternalEvents()
        fetchPendingActionCount()
        fetchCalendarEvents()
    }

    fun onDataRequested(itemId: String) {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val date = format.parse(itemId)!!
            // Pushing the parsed day 30 days ahead means that, for a date in one month, the
            // following month is pulled into the window before fetching.
            date.time += (30L * 24 * 60 * 60 * 1000) // 30 days
            updateMaxMin(date)
            fetchCalendarEvents()
        } catch (e: ParseException) {
            // An id that is not in yyyy-MM-dd form ends here, and the window is left unchanged.
            handleAndDisplay(e)
        }
    }

    fun onDataRequested(date: Date) {
        updateMaxMin(date)
        fetchCalendarEvents()
    }

    /**
     * The window is widened to the first day of minDate's month and the last day of maxDate's
     * month, formatted in the default time zone and locale. For example, a window from the 10th to
     * the 20th of the same month becomes that whole month.
     */
    private fun fetchCalendarEvents() {
        val calMin = Calendar.getInstance()
        calMin.time = minDate
        val minimum = calMin.getActualMinimum(Calendar.DAY_OF_MONTH)
        calMin[Calendar.DAY_OF_MONTH] = minimum

        val calMax: Calendar = Calendar.getInstance()
        calMax.time = maxDate
        val maximum = calMax.getActualMaximum(Calendar.DAY_OF_MONTH)
        calMax[Calendar.DAY_OF_MONTH] = maximum

        val format = SimpleDateFormat("yyyy-MM-dd")
        val startDate = format.format(calMin.time)
        val stopDate = format.format(calMax.time)

        var hasEvents: Boolean

        // Events are posted as a success before the card request for the same range is made.
        // Loading is posted to both LiveData when the chain is subscribed.
        meAPI.getCalendarEvents(startDate = startDate, stopDate = stopDate)
            .doOnNext { calendarEventsLiveData.postValue(SuccessResource(it)) }
            .flatMap {
                val startDate = format.format(calMin.time)
                val stopDate = format.format(calMax.time)
                meAPI.getCalendarEventsCards(startDate = startDate, stopDate = stopDate)
            }
            .doOnSubscribe {
                cardsLiveData.postValue(Resource.loading())
                calendarEventsLiveData.postValue(LoadingResource(false))
            }

            .subscribe({ response ->
                hasEvents = response.events.isNotEmpty()

                // Each card is tagged with the schedule origin and the current user's theme before
                // the list is posted.
                if (hasEvents) {
                    response.events.map {
                        it.source = ViewOrigin.SCHEDULE_CALENDAR
                        it.theme = currentUserInteractor.requireUser.getThemeNs().toElementCardTheme()
                    }
                    cardsLiveData.postValue(Resource.success(response.events!!))
                } else {
                    // there were no events in this month, getting the max date from the api
                    val maxDateFromApi = response.maxDate

                    // If the API gives no maxDate, the result is empty. Otherwise the window is
                    // reset to that single date, not widened, and the fetch runs again for the
                    // month that contains it.
                    when (maxDateFromApi) {
                        null -> cardsLiveData.postValue(Resource.empty())
                        else -> {
                            minDate = maxDateFromApi
                            maxDate = maxDateFromApi
                            fetchCalendarEvents()
                        }
                    }
                }
            }, {
                // A failure in either request reaches both LiveData as an error.
                cardsLiveData.postValue(Resource.error(it))
                calendarEventsLiveData.postValue(ErrorResource(it))
            })
            .addTo(disposables)
    }

    private fun fetchPendingActionCount() {
        val disposable = meAPI.pendingActions()
            .subscribe({
                pendingActionsCountLiveData.postValue(it.count)
            }, {
                display(it)
            })
        // The count stays unset if the request fails, and only a display of the error follows.
        disposables.add(disposable)
    }

    private fun observeExternalEvents() {
        currentUserInteractor.userTeamsObservable
            .subscribe({
                fetchCalendarEvents()
                fetchPendingActionCount()
            }, {
                handle(it)
            })
            .addTo(disposables)

        MatchChangedEvent.matchChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A match with a kickoff time widens the window to include it before both fetches
                // run again.
                it.kickoffAt?.also {
                    updateMaxMin(it)
                }
                fetchCalendarEvents()
                fetchPendingActionCount()
            }, {
                handle(it)
            })
            .addTo(disposables)
    }

    /**
     * A date inside the current window changes nothing. One outside it moves only the nearer
     * bound.
     */
    private fun updateMaxMin(date: Date) {
        if (date < minDate) minDate = date
        if (date > maxDate) maxDate = date
    }

    fun getPendingActionsCount(): LiveData<Int> = pendingActionsCountLiveData
    fun getCards(): LiveData<Resource<List<ElementCard>>> = cardsLiveData
    fun getCalendarEvents(): LiveData<DataResource<List<RemoteCalendarEvents>>> =
        calendarEventsLiveData

    fun getUser(): User? = currentUserInteractor.user.invoke()

    public override fun onCleared() {
        // Clearing disposes of the pending subscriptions, so their callbacks stop posting once the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun retry() {
        // The fetch reruns with whatever window has built up so far.
        fetchCalendarEvents()
    }
}
