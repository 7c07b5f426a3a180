/*
 * Logs the signed-in user into Intercom by slug and marks them as registered in analytics, at most
 * once a minute unless forced.
 */
package com.beltetia.data.util.controllers

import com.beltetia.controllers.SpamController
import com.beltetia.data.Analytics
import com.beltetia.data.UserCache
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.utils.TLog
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IntercomRegistrationController @Inject constructor(
    val authInteractor: AuthInteractor
) {
    companion object {
        /**
         * Lock length in minutes, converted to milliseconds both for the log line and for
         * spamControll.
         */
        val LOCK_TIME_IN_MIN: Long = 1
    }

    fun registerCurrentUser(
        force: Boolean? = false
    ) {
        // Only an explicit true skips the lock; false and null both respect it.
        if (force != true && !SpamController.getInstance().isReady("registerIdentifiedUser")) {
            TLog.i("Intercom registerIdentifiedUser skipped to avoid spamming. Spam threshold set to ms: ${TimeUnit.MINUTES.toMillis(
                LOCK_TIME_IN_MIN)}")
            return
        }

        if (!authInteractor.isSignedIn) {
            return
        }

        // With no cached user or no slug nothing happens and no lock is set, so the next call
        // tries again.
        UserCache.getCurrentUser()?.let { user ->
            user.slug?.let { userSlug ->
                val registration = Registration().withUserId(userSlug)
                Intercom.client().loginIdentifiedUser(registration)
                TLog.i("Intercom: Registered identified user with id: $userSlug")
                Analytics.setUserProperties(
                    hashMapOf("Registered in Intercom" to true)
                )
                // A forced call sets the lock too, which holds back unforced calls for the next
                // minute.
                SpamController.getInstance().spamControll(TimeUnit.MINUTES.toMillis(
                    LOCK_TIME_IN_MIN), "registerIdentifiedUser")
            }
        }
    }
}
