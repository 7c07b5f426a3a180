/*
 * Obtains the Firebase messaging token and delivers it to Intercom and, for signed-in users, to
 * the Beltetia API. registerCurrentDeviceToken wraps Firebase's callback in a Single, then chains
 * postDeviceToken and emits the token once posting completes. MeAPI and AuthInteractor come
 * through Providers, so they are resolved lazily inside postDeviceToken rather than at
 * construction.
 */
package com.beltetia.data.util.controllers

import com.google.firebase.messaging.FirebaseMessaging
import com.beltetia.data.DataApp
import com.beltetia.data.retrofit.service.MeAPI
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.utils.TLog
import io.intercom.android.sdk.push.IntercomPushClient
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DeviceTokenController @Inject constructor(
        val meAPI: Provider<MeAPI>,
        val authInteractor: Provider<AuthInteractor>
) {
    private val intercomPushClient = IntercomPushClient()

    fun postDeviceToken(token: String?): Completable {
        token?.let {
            // Intercom receives the token before the sign-in check, so it is sent even for
            // signed-out users.
            intercomPushClient.sendTokenToIntercom(DataApp.app, token)

            if (!authInteractor.get().isSignedIn) {
                TLog.w("CustomFirebaseInstanceIDService.sendRegistrationToServer skipped. User is not signed in.")
                // Signed-out users complete successfully without an API call, so
                // registerCurrentDeviceToken still emits the token.
                return Completable.complete()
            }

            return meAPI.get()
                    .postDeviceToken(MeAPI.Device(token))
                    .doOnError { e ->
                        e.handle()
                    }
                    .doOnSubscribe {
                        // These subscribe and complete logs fire only for the API call, not for
                        // the skipped path or the Intercom send.
                        TLog.i("Posting device token to Beltetia API: $token")
                    }
                    .doOnComplete {
                        TLog.i("Posted device token to Beltetia API: $token")
                    }
        }

        // Reached only when token is null.
        return Completable.error(NullPointerException("DeviceTokenController.postDeviceToken failed. token was null."))
    }

    fun registerCurrentDeviceToken(): Single<String> =
            Single.create<String> { emitter ->
                FirebaseMessaging.getInstance()
                        .token
                        .addOnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                task.exception?.handle()
                                task.exception?.let {
                                    emitter.onError(it)
                                }
                                return@addOnCompleteListener
                            }

                            val token = task.result
                            // A successful task without a result still fails the Single with a
                            // NullPointerException.
                            if (token != null) {
                                emitter.onSuccess(token)
                            } else {
                                emitter.onError(NullPointerException("Token was null"))
                            }
                        }
            }
                    .doOnSubscribe {
                        TLog.i("Querying device token from Firebase.")
                    }
                    .doOnSuccess {
                        TLog.i("Received device token from Firebase: $it")
                    }
                    .flatMap { token ->
                        postDeviceToken(token).toSingleDefault(token)
                    }
                    .doOnError {
                        // Sees errors from both the Firebase lookup and the posting step; the
                        // error still propagates to the subscriber.
                        it.handle()
                    }
}
