package com.beltetia.data.service

import com.beltetia.data.EmptyBody
import com.beltetia.data.retrofit.service.NotificationAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.domain.models.notifications.NotificationsResponse
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UnreadConversationCountListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads notifications pages from NotificationAPI and keeps the unread count that the badges show:
 * the backend's unviewed count, replaced by each loaded page and by each push, plus Intercom's
 * unread conversations.
 */
@Singleton
class NotificationsAPIImpl @Inject constructor(
    private val notificationAPI: NotificationAPI
) : NotificationsInteractor {

    private val unreadCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private var updateDisposable: Disposable? = null

    /**
     * Reloads the first page to refresh the unread count. Without force, a reload that is still
     * running is kept instead of starting another one.
     */
    override fun updateNotifications(force: Boolean) {
        if (!force && updateDisposable?.isDisposed == false) return
        updateDisposable?.dispose()
        updateDisposable = fetchNotifications().subscribe({ }, { it.handle() })
    }

    /**
     * loadNewer asks for the notifications newer than currentNotificationId, otherwise the older
     * ones. The response is marked with the direction it was loaded in.
     */
    override fun fetchNotifications(
        loadNewer: Boolean,
        pageSize: Int?,
        currentNotificationId: String?
    ): Single<NotificationsResponse> {
        val request = if (loadNewer) {
            notificationAPI.getPreviousNotifications(pageSize, currentNotificationId)
        } else {
            notificationAPI.getNextNotifications(pageSize, currentNotificationId)
        }
        return request
            .compose(ApiScheduler.singleSchedulers())
            .doOnSuccess {
                it.fromLoadMore = loadNewer
                unreadCount.onNext(it.unviewedCount)
            }
    }

    override fun onPushReceived(unreadCount: Int, isSilentEvent: Boolean) {
        this.unreadCount.onNext(unreadCount)
    }

    override fun markAllAsRead(): Completable =
        notificationAPI.resetAllAsViewed(EmptyBody())
            .compose(ApiScheduler.completableSchedulers())
            .doOnComplete { unreadCount.onNext(0) }

    override fun markAsRead(notificationId: Long): Completable =
        notificationAPI.markAsRead(notificationId, EmptyBody())
            .compose(ApiScheduler.completableSchedulers())

    override fun totalUnreadNotificationCount(): Observable<Int> =
        Observable.combineLatest(unreadCount, getIntercomUnreadCount()) { notifications, intercom ->
            notifications + intercom
        }

    override fun getIntercomUnreadCount(): Observable<Int> = Observable.create { emitter ->
        val intercom = Intercom.client()
        val listener = UnreadConversationCountListener { emitter.onNext(it) }
        emitter.onNext(intercom.unreadConversationCount)
        intercom.addUnreadConversationCountListener(listener)
        emitter.setCancellable { intercom.removeUnreadConversationCountListener(listener) }
    }
}
