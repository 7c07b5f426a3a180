/*
 * Holds the unread count that the notifications badges show: the backend's unviewed
 * notifications plus Intercom's unread conversations.
 */
package com.beltetia.ui.view.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class UnreadNotificationsViewModel @Inject constructor(
    totalUnreadNotificationsCount: NotificationsInteractor
) : RxViewModel() {

    private val unreadCountMutableLiveData = MutableLiveData<Int>()
    val unreadCountLiveData: LiveData<Int> = unreadCountMutableLiveData

    init {
        totalUnreadNotificationsCount.totalUnreadNotificationCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postUnreadCount(it) }, { handleUnreadCountError(it) })
            .addTo(disposables)
    }

    private fun postUnreadCount(count: Int) {
        unreadCountMutableLiveData.value = count
    }

    private fun handleUnreadCountError(throwable: Throwable) {
        throwable.handle()
    }
}
