// Google Play services stand-in (part of the device, which Robolectric doesn't hold): Play services'
// push registration service on the Robolectric device. firebase-messaging asks it, through its own
// Messenger protocol, for the device's registration token; the stand-in issues one per app and sender,
// the way Play services hands out a token on a device. Nothing else of Play services is there: its
// advertising-ID service (com.google.android.gms.ads.identifier.service.START, which AdvertisingIdClient in
// Amplitude, Branch and measurement binds) can't be bound, as on a device without it, so they find no
// advertising ID (ads aren't rebuilt).
package com.beltetia.stubs.device

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import java.security.SecureRandom
import java.util.Base64
import org.robolectric.Shadows.shadowOf

object PlayServicesStandIn {
    private const val PACKAGE = "com.google.android.gms"

    /** A Play services version that takes registrations through its bound service. */
    private const val VERSION = 241100000

    /** Installs the stand-in on the device of [app]: the package, and the service bound for registrations. */
    fun install(app: Application) {
        val info = PackageInfo().apply {
            packageName = PACKAGE
            @Suppress("DEPRECATION")
            versionCode = VERSION
            longVersionCode = VERSION.toLong()
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        }
        shadowOf(app.packageManager).installPackage(info)
        val registrations = Messenger(Registrations(HashMap()))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.c2dm.intent.REGISTER").setPackage(PACKAGE),
            ComponentName(PACKAGE, "$PACKAGE.gcm.RegistrationService"),
            registrations.binder,
        )
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    /**
     * Answers each request (a Message: arg1 the request id, data "pkg" and the "data" of the request,
     * replyTo where the answer goes) with the token of the app and sender that it names.
     */
    private class Registrations(private val tokens: MutableMap<String, String>) : Handler(Looper.getMainLooper()) {
        private val random = SecureRandom()

        override fun handleMessage(msg: Message) {
            val request = msg.data.getBundle("data") ?: Bundle()
            val key = msg.data.getString("pkg") + "|" + request.getString("sender")
            val token = tokens.getOrPut(key) {
                val bytes = ByteArray(24).also(random::nextBytes)
                request.getString("appid", "") + ":" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
            }
            val answer = Message.obtain().apply {
                arg1 = msg.arg1
                data = Bundle().apply { putBundle("data", Bundle().apply { putString("registration_id", token) }) }
            }
            msg.replyTo.send(answer)
        }
    }
}
