/*
 * Registers the current device token again when this receiver gets a broadcast, but only for a
 * signed-in user. Hilt fills the injected fields inside super.onReceive, so that call must come
 * before either field is used.
 */
package com.beltetia.beltetia.utils.receivers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.beltetia.data.util.controllers.DeviceTokenController
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.utils.TLog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class AppUpgradeReceiver : Hilt_AppUpgradeReceiver() {

    /**
     * Provider delays getting AuthInteractor until the sign-in check asks for it.
     */
    @Inject lateinit var authInteractor: Provider<AuthInteractor>
    @Inject lateinit var deviceTokenController: DeviceTokenController

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        TLog.d("AppUpgradeReceiver.onReceive(): [${intent.action}]")

        if (!authInteractor.get().isSignedIn) return

        // Fire and forget: both handlers are empty, so success and errors are both dropped.
        deviceTokenController.registerCurrentDeviceToken()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
