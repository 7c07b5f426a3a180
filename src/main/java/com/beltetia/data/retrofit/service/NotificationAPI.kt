/*
 * Declares the Retrofit endpoints for the current user's notifications: paging forwards or
 * backwards from a given notification, marking one as read, and marking all as viewed. Reads
 * return RxJava Singles; the two writes return Completables and send an EmptyBody.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.data.EmptyBody
import com.beltetia.domain.models.notifications.NotificationsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationAPI {

    /**
     * Retrofit omits a query parameter whose argument is null, so either argument may be left out.
     */
    @GET("me/notifications/next")
    fun getNextNotifications(@Query("page_size") pageSize: Int?,
                             @Query("current_notification_id") notificationId: String?): Single<NotificationsResponse>

    @GET("me/notifications/prev")
    fun getPreviousNotifications(@Query("page_size") pageSize: Int?,
                                 @Query("current_notification_id") notificationId: String?): Single<NotificationsResponse>

    @PATCH("me/notifications/{id}/read")
    fun markAsRead(@Path("id") slug: Long, @Body emptyBody: EmptyBody): Completable

    @POST("me/notifications/all_viewed")
    fun resetAllAsViewed(@Body emptyBody: EmptyBody): Completable
}
