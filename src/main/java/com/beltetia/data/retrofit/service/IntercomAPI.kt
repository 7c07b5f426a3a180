/*
 * Declares POST calls that send user, message, admin reply and tag bodies, each returning the raw
 * Response so callers check status and body themselves.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.models.IntercomApiModels

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IntercomAPI {

    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL.
     */
    @POST("/users")
    fun postUser(@Body user: IntercomApiModels.User?): Observable<Response<ResponseBody>>

    @POST("/messages")
    fun newMessage(@Body message: IntercomApiModels.Message): Observable<Response<ResponseBody>>

    @POST("/conversations/last/reply")
    fun replyToLastConversation(@Body adminMessage: IntercomApiModels.AdminMessage): Observable<Response<ResponseBody>>

    @POST("/tags")
    fun updateTag(@Body tag: IntercomApiModels.Tag): Observable<Response<ResponseBody>>

}
