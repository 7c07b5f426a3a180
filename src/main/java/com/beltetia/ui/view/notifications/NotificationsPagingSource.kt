/*
 * Loads notification pages from NotificationsInteractor for Paging with RxJava, using notification
 * ids as String cursors. Each load also marks all notifications as read. Failures are returned as
 * LoadResult.Error rather than as an error signal.
 */
package com.beltetia.ui.view.notifications

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.domain.models.notifications.NotificationsResponse
import io.reactivex.Single
import javax.inject.Inject

class NotificationsPagingSource @Inject constructor(
    private val notificationsInteractor: NotificationsInteractor,
) : RxPagingSource<String, Notification>() {

    /**
     * The fetch and markAllAsRead are zipped, so the page is emitted only after both succeed, and
     * either failure fails the load. The Unit from the completion is dropped.
     */
    private fun getNotifications(cursor: String?, pageSize: Int, loadMore: Boolean): Single<LoadResult<String, Notification>> = notificationsInteractor
        .fetchNotifications(
            loadNewer = loadMore,
            pageSize = pageSize,
            currentNotificationId = cursor
        )
        .zipWith(
            notificationsInteractor.markAllAsRead().toSingleDefault(Unit)
        ) { response, _ -> response }
        .map { response -> response.toLoadResult() }

    /**
     * The loadMore flag reduces to loadSize == INITIAL_LOAD_DISTANCE with a non-null key. A
     * 30-item load with a null key gives false, a 30-item load with key "42" gives true, and any
     * other size gives false.
     */
    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, Notification>> = getNotifications(
        cursor = params.key,
        pageSize = params.loadSize,
        loadMore = !(params.loadSize == INITIAL_LOAD_DISTANCE && params.key == null || params.loadSize != INITIAL_LOAD_DISTANCE)
    )
        .onErrorReturn { e -> e.toErrorLoadResult() }

    /**
     * Returning null makes a refresh restart from the key-less first load.
     */
    override fun getRefreshKey(state: PagingState<String, Notification>): String? = null

    companion object {
        /**
         * A loadMore response yields only a prevKey, taken from its first id. Any other response
         * yields only a nextKey, taken from its last id. A null list gives an empty page with both
         * keys null.
         */
        fun NotificationsResponse.toLoadResult(): LoadResult<String, Notification> = LoadResult.Page(
            data = notifications ?: emptyList(),
            prevKey = notifications?.firstOrNull()?.id.let { if (fromLoadMore) it?.toString() else null },
            nextKey = notifications?.lastOrNull()?.id.let { if (it != null && !fromLoadMore) it.toString() else null }
        )

        fun Throwable.toErrorLoadResult(): LoadResult<String, Notification> = LoadResult.Error(this)

        const val PAGE_SIZE = 20
        const val INITIAL_LOAD_DISTANCE = 30
    }
}
