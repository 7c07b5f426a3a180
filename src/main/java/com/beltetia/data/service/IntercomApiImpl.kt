/*
 * Sends the current user and an optional support message to the Intercom API in one Rx chain.
 * postMessage posts the user, registers them, optionally tags them, then optionally sends a user
 * message and an admin reply, and reports the final status code or error to the callback on the
 * main thread. The two helpers read the current user each time they are called.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.IntercomAPI
import com.beltetia.data.util.controllers.IntercomRegistrationController
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.IntercomInteractor
import com.beltetia.domain.models.IntercomApiModels
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.RetryWithDelay
import com.beltetia.lib.extension.then
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class IntercomApiImpl @Inject constructor(
    val intercomAPI: IntercomAPI,
    val currentUserInteractor: CurrentUserInteractor,
    val intercomRegistrationController: IntercomRegistrationController
) : IntercomInteractor {

    private fun postUserObservable(): Observable<Response<ResponseBody>> {
        // With no current user, postUser receives null instead of a user model.
        val user: User? = currentUserInteractor.user.invoke()
        val postUser = user?.let { IntercomApiModels.User(it) }

        return intercomAPI.postUser(postUser)
    }

    private fun tagUserObservable(tagName: String): Observable<Response<ResponseBody>> {
        val tag = IntercomApiModels.Tag(tagName)

        val user: User? = currentUserInteractor.user.invoke()
        // With no current user, the tag is sent with an empty users list.
        user?.let { tag.users.add(IntercomApiModels.User(it)) }

        return intercomAPI.updateTag(tag)
    }

    override fun postMessage(
        userMessage: IntercomApiModels.Message?,
        adminMessage: IntercomApiModels.AdminMessage?,
        tagName: String?,
        callback: IntercomCallback
    ) {
        // retryWhen follows postUserObservable directly, so only the user post is re-subscribed; a
        // failed tag or message call goes straight to the error handler. A skipped step passes the
        // previous response on, so the reported code comes from the last call that ran.
        postUserObservable()
            .retryWhen(RetryWithDelay(POST_MESSAGE_RETRY_COUNT, POST_MESSAGE_RETRY_DELAY))
            .doOnNext { intercomRegistrationController.registerCurrentUser() }
            .flatMap { response -> if (tagName != null) tagUserObservable(tagName) else Observable.just<Response<ResponseBody>>(response) }
            .flatMap { response -> userMessage?.let { intercomAPI.newMessage(it) } ?: Observable.just<Response<ResponseBody>>(response) }
            .flatMap { response -> adminMessage?.let { intercomAPI.replyToLastConversation(it) } ?: Observable.just<Response<ResponseBody>>(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response -> response.isSuccessful.then(response) ?: throw Exception(response.message()) }
            .subscribe(
                { response -> callback.success(response.code()) },
                { e ->
                    e.handle()
                    // This also receives the exception thrown for any non-successful final
                    // response, carrying its message.
                    callback.failure(e)
                })
    }

    /**
     * This registers the user without first posting them.
     */
    override fun registerUser() {
        intercomRegistrationController.registerCurrentUser()
    }

    companion object {

        /**
         * Used only by the retry in postMessage.
         */
        private const val POST_MESSAGE_RETRY_COUNT = 4
        private const val POST_MESSAGE_RETRY_DELAY = 3000
    }
}
