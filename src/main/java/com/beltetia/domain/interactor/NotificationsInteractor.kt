/*
 * Declares notification operations: refreshing, paged fetching, handling pushes, marking read, and
 * unread counts that are Observables and so can emit more than once.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.notifications.NotificationsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationsInteractor {
    /**
     * Returns nothing, so callers get no completion or error signal; force defaults to false.
     */
    fun updateNotifications(force: Boolean = false)
    fun fetchNotifications(
        loadNewer: Boolean = false,
        pageSize: Int? = null,
        currentNotificationId: String? = null
    ): Single<NotificationsResponse>

    fun onPushReceived(unreadCount: Int, isSilentEvent: Boolean)

    fun markAllAsRead(): Completable
    fun markAsRead(notificationId: Long): Completable
    fun totalUnreadNotificationCount(): Observable<Int>
    fun getIntercomUnreadCount(): Observable<Int>
}
