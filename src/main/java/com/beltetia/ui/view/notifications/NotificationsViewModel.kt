/*
 * Pages the notifications list and marks single notifications read. Started with a
 * highlight-request invite, it creates that request once and asks for a reload when the backend
 * made a new notification for it.
 */
package com.beltetia.ui.view.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.domain.interactor.RequestHighlightsInteractor
import com.beltetia.domain.models.invite.HighlightRequestInviteInfo
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.debugHighlightRequestInviteCreated
import com.beltetia.ui.debugHighlightRequestInviteFailed
import com.beltetia.ui.debugHighlightRequestInviteReceived
import com.beltetia.ui.debugHighlightRequestInviteRequest
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val notificationsInteractor: NotificationsInteractor,
    private val requestHighlightsInteractor: RequestHighlightsInteractor,
    private val notificationPagingSourceProvider: PagingSourceProvider<NotificationsPagingSource>,
) : RxViewModel() {

    val notificationsLiveData: LiveData<PagingData<Notification>> = Pager(
        config = PagingConfig(
            pageSize = NotificationsPagingSource.PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = NotificationsPagingSource.INITIAL_LOAD_DISTANCE
        ),
        pagingSourceFactory = notificationPagingSourceProvider
    ).liveData.cachedIn(viewModelScope)

    private val restartMutableLiveData = MutableLiveData<Unit>()

    /** Posted when the list should load again from the first page. */
    val restartLiveData: LiveData<Unit> = restartMutableLiveData

    private var highlightRequestHandled = false

    /**
     * Creates the invited highlight request on the first call only, so a recreated view does not
     * send it again.
     */
    fun init(highlightRequestInvite: HighlightRequestInviteInfo?) {
        if (highlightRequestHandled || highlightRequestInvite == null) return
        highlightRequestHandled = true

        Tracker.debugHighlightRequestInviteReceived(highlightRequestInvite, currentUserInteractor.requireUser)
        Tracker.debugHighlightRequestInviteRequest(highlightRequestInvite)
        requestHighlightsInteractor
            .createHighlightRequest(highlightRequestInvite.requesterUserId, highlightRequestInvite.matchId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onHighlightRequestCreated(it) }, { handleHighlightRequestError(it) })
            .addTo(disposables)
    }

    fun markAsRead(notificationId: Long) {
        notificationsInteractor.markAsRead(notificationId)
            .subscribe({}, { handleMarkAsReadError(it) })
            .addTo(disposables)
    }

    private fun onHighlightRequestCreated(newRequestHighlight: NewRequestHighlight) {
        Tracker.debugHighlightRequestInviteCreated(newRequestHighlight)
        if (newRequestHighlight.hasCreatedNewNotification) {
            restartMutableLiveData.value = Unit
        }
    }

    private fun handleHighlightRequestError(throwable: Throwable) {
        Tracker.debugHighlightRequestInviteFailed()
        throwable.handle()
    }

    private fun handleMarkAsReadError(throwable: Throwable) {
        throwable.handle()
    }
}
