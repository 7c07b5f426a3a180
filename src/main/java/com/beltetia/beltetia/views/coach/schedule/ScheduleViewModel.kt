/*
 * Drives the coach schedule screen: it loads calendar events and calendar cards for a date range,
 * and the count of pending actions, and exposes each through LiveData. Construction injects the
 * API, subscribes to team-change and match-change streams, and starts both fetches. Each calendar
 * fetch widens minDate and maxDate to whole months. It requests the raw events first, then the
 * cards for the same bounds. Match changes, requested dates and a server-suggested date move the
 * shared minDate/maxDate range before a refetch. Every subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package com.beltetia.beltetia.views.coach.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.MeAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.RemoteCalendarEvents
import com.beltetia.domain.models.RemoteDayEvents
import com.beltetia.domain.models.RemotePendingActions
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.data.DataResource
import com.beltetia.domain.models.data.ErrorResource
import com.beltetia.domain.models.data.LoadingResource
import com.beltetia.domain.models.data.SuccessResource
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.livedata.Resource
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

class ScheduleViewModel : ViewModel() {
    @Inject
    lateinit var meAPI: MeAPI

    /**
     * Holds every subscription made here, including those from refetches, so that onCleared can
     * stop them all at once.
     */
    private val disposables = CompositeDisposable()
    private val pendingActionsCountLiveData: MutableLiveData<Int> = MutableLiveData()
    private val cardsLiveData: MutableLiveData<Resource<List<ElementCard>>> = MutableLiveData()
    private val calendarEventsLiveData =
            MutableLiveData<DataResource<List<RemoteCalendarEvents>>>()
    /**
     * Both bounds start at construction time, so the first fetch covers only the current month.
     */
    private var minDate = Date()
    private var maxDate = Date()

    init {
        Injector.getAppContextComponent().inject(this)
        observeExternalEvents()
        fetchPendingActionCount()
        fetchCalendarEvents()
    }

    /**
     * Builds the texts for the empty state. When the user is null or has no team, it uses the
     * no-team strings. When the team is inactive, it uses the inactive strings. Otherwise the map
     * stays empty.
     */
    private fun bindEmptyData(): HashMap<String, String> {
        val user = user
        val hasTeam = user?.team != null

        val map = HashMap<String, String>()
        when {
            !hasTeam -> {
                map["title"] = App.getLocalizedString(R.string.team_empty_in_season_no_team_title)
                map["message"] = App.getLocalizedString(R.string.team_empty_in_season_no_team_message)
                map["cta"] = App.getLocalizedString(R.string.team_empty_in_season_no_team_cta)
            }
            user?.team?.isActive == false -> {
                map["title"] = App.getLocalizedString(R.string.team_empty_in_season_inactive_team_title)
                map["message"] = App.getLocalizedString(R.string.team_empty_in_season_inactive_team_message)
                map["cta"] = App.getLocalizedString(R.string.team_empty_in_season_inactive_team_cta)
            }
        }

        // Runs each time the empty state is built; with an empty map the tracker gets an empty
        // cta.
        Tracker.teamEmptyStateShown(inSeason = true, hasTeam, map["cta"] ?: "")
        return map
    }

    /**
     * Turns minDate/maxDate into month bounds. A range whose dates both fall mid-month becomes the
     * first day of that month to its last day. A range spanning two months covers both months
     * fully.
     */
    private fun fetchCalendarEvents() {
        val firstDayOfMonth = Calendar.getInstance()
        firstDayOfMonth.time = this.minDate
        firstDayOfMonth.set(Calendar.DAY_OF_MONTH, firstDayOfMonth.getActualMinimum(Calendar.DAY_OF_MONTH))

        val lastDayOfMonth = Calendar.getInstance()
        lastDayOfMonth.time = this.maxDate
        lastDayOfMonth.set(Calendar.DAY_OF_MONTH, lastDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH))

        // Formats with the default locale. The same formatter produces the bounds for the cards
        // request, so both requests share identical bounds.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val minDateString = dateFormat.format(firstDayOfMonth.time)
        val maxDateString = dateFormat.format(lastDayOfMonth.time)

        // The raw events are posted in doOnNext before the flatMap, so calendarEventsLiveData can
        // succeed before the cards arrive. A failure in either request ends in
        // handleCalendarError. Loading is posted when the subscription starts.
        disposables.add(meAPI.getCalendarEvents(minDateString, maxDateString)
                .doOnNext { onCalendarCardsLoaded(it) }
                .flatMap { loadCalendarEventCards(dateFormat, firstDayOfMonth, lastDayOfMonth) }
                .compose(ApiScheduler.defaultSchedulers())
                .doOnSubscribe { onCalendarEventsLoading(it) }
                .subscribe({ onCalendarEventsLoaded(it) },
                        { handleCalendarError(it) }))
    }

    private fun loadCalendarEventCards(
            dateFormat: DateFormat,
            firstDayOfMonth: Calendar,
            lastDayOfMonth: Calendar
    ) = meAPI.getCalendarEventsCards(
            dateFormat.format(firstDayOfMonth.time),
            dateFormat.format(lastDayOfMonth.time)
    )

    /**
     * Sets both streams to loading so that observers of either one see the refresh.
     */
    private fun onCalendarEventsLoading(disposable: Disposable) {
        cardsLiveData.postValue(Resource.loading())
        calendarEventsLiveData.postValue(LoadingResource())
    }

    /**
     * Handles the card response. A non-empty list is published. An empty list with no server date
     * shows the empty state. An empty list with a server date collapses both bounds to that date
     * and fetches again.
     */
    private fun onCalendarEventsLoaded(remoteCalendarEvents: RemoteDayEvents) {
        if (remoteCalendarEvents.events.isEmpty()) {
            val minDate = remoteCalendarEvents.maxDate
            if (minDate == null) {
                cardsLiveData.postValue(Resource.empty(bindEmptyData()))
            } else {
                // Nothing in the current range: refetch around the date reported by the server
                this.minDate = minDate
                maxDate = minDate
                fetchCalendarEvents()
            }
        } else {
            // Tags each card with its source before it is published.
            remoteCalendarEvents.events.forEach {
                it.source = ViewOrigin.SCHEDULE_CALENDAR
            }
            cardsLiveData.postValue(Resource.success(remoteCalendarEvents.events))
        }
    }

    /**
     * The same throwable goes to both streams, so both screens show the error, and it is then
     * reported.
     */
    private fun handleCalendarError(throwable: Throwable) {
        cardsLiveData.postValue(Resource.error(throwable))
        calendarEventsLiveData.postValue(ErrorResource(throwable))
        ErrorHandler.handleError(throwable)
    }

    /**
     * On failure the error is only reported, and the count LiveData keeps its last value.
     */
    private fun fetchPendingActionCount() {
        disposables.add(meAPI.pendingActions()
                .compose(ApiScheduler.defaultSchedulers())
                .subscribe({ onPendingActionsLoaded(it) },
                        { handlePendingActionsError(it) }))
    }

    /**
     * Team changes are scheduled through ApiScheduler, and match changes are observed on the main
     * thread. Both refetch the calendar and the pending count.
     */
    private fun observeExternalEvents() {
        disposables.add(
                UserCache.currentUserTeamsChanged
                        .compose(ApiScheduler.defaultSchedulers())
                        .subscribe({ onUserTeamsChanged(it) },
                                { handleUserTeamsError(it) }))

        disposables.add(MatchChangedEvent.matchChangedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onMatchChanged(it) },
                        { handleMatchChangedError(it) }))
    }

    private fun onMatchChanged(event: MatchChangedEvent) {
        // Widens the range to include the kickoff, so that the match's month is loaded.
        event.kickoffAt?.let { updateMaxMin(it) }
        fetchCalendarEvents()
        fetchPendingActionCount()
    }

    private fun onUserTeamsChanged(user: User) {
        fetchCalendarEvents()
        fetchPendingActionCount()
    }

    /**
     * Only widens the range; a date already inside it, or equal to a bound, changes nothing.
     */
    private fun updateMaxMin(addedDate: Date) {
        if (addedDate < minDate) minDate = addedDate
        if (addedDate > maxDate) maxDate = addedDate
    }

    /**
     * Clearing stops callbacks from posting after the ViewModel is gone.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun onDataRequested(itemId: String) {
        try {
            // The id must be in yyyy-MM-dd form.
            val currentDate = SimpleDateFormat("yyyy-MM-dd").parse(itemId)
            val currentTimeStamp = currentDate.time

            // Extend the range to 30 days after the requested date
            val newDate = Date(currentTimeStamp + 30L * 24L * 60L * 60L * 1000L)
            // The offset is 30×24×60×60×1000 = 2,592,000,000 ms; it is held in Long arithmetic.
            updateMaxMin(newDate)
            fetchCalendarEvents()
        } catch (e: ParseException) {
            // An id that cannot be parsed is reported only; the range stays the same and nothing
            // is fetched.
            ErrorHandler.handleError(e, false, true)
        }

    }

    /**
     * Widens the range to the given date and reloads.
     */
    fun onDataRequested(date: Date) {
        updateMaxMin(date)
        fetchCalendarEvents()
    }

    private fun onPendingActionsLoaded(remoteActionsCount: RemotePendingActions) {
        pendingActionsCountLiveData.postValue(remoteActionsCount.count)
    }

    private fun handlePendingActionsError(
            throwable: Throwable
    ) = ErrorHandler.handleError(throwable)

    private fun handleUserTeamsError(
            throwable: Throwable
    ) = ErrorHandler.handleError(throwable, false, true)

    private fun handleMatchChangedError(
            throwable: Throwable
    ) = ErrorHandler.handleError(throwable, false, true)

    /**
     * Publishes the raw events that the cards request follows.
     */
    private fun onCalendarCardsLoaded(events: List<RemoteCalendarEvents>) {
        calendarEventsLiveData.postValue(SuccessResource(events))
    }

    fun getCalendarEvents(): LiveData<DataResource<List<RemoteCalendarEvents>>> = calendarEventsLiveData

    fun getCards(): LiveData<Resource<List<ElementCard>>> = cardsLiveData

    fun getPendingActionsCount(): LiveData<Int> = pendingActionsCountLiveData

    /**
     * Read from the cache on every access, so it can be null.
     */
    val user: User?
        get() = UserCache.getCurrentUser()

    /**
     * Refetches only the calendar, with the current range; the pending count is not reloaded.
     */
    fun retry() = fetchCalendarEvents()
}
