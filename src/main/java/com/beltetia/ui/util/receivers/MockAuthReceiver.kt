/*
 * Handles a broadcast whose action is the app's package name plus ".AUTH_MOCK". It signs in
 * through the mock path and publishes the result as a MockAuthEvent on the main thread. Other
 * actions, a missing action or a missing extra end the call silently.
 */
package com.beltetia.ui.util.receivers

import android.content.Context
import android.content.Intent

import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.observable.MockAuthEvent
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.ui.extension.handle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MockAuthReceiver : Hilt_MockAuthReceiver() {

    @Inject
    lateinit var authInteractor: AuthInteractor

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects authInteractor here, so this must run before it is used.
        super.onReceive(context, intent)
        val action = intent.action ?: return
        if (action == "${context.packageName}.AUTH_MOCK") {
            // The "token" extra is passed as the user id.
            val userId = intent.getStringExtra("token") ?: return
            val email = intent.getStringExtra("email") ?: return

            authInteractor.signInMock(userId, email)
                .onMainThread()
                .subscribe({
                    MockAuthEvent.publish(it)
                }, { it.handle() })
        }
    }
}
