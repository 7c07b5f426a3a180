// Google Play services stand-in (part of the device, which Robolectric doesn't hold): Play services' Google
// Sign-In screen. play-services-auth's SignInHubActivity, in the app, asks Play services to sign in with
// the action com.google.android.gms.auth.GOOGLE_SIGN_IN and the app's sign-in options; Play services
// answers with the chosen Google account, which carries an ID token for the options' server client id.
// The stand-in answers that request with the account of an email: its ID token is an unsigned JWT of
// that account, the form that the backend stand-in reads. The client library uses Play services only when
// its package, and the Play Store's, carry Google's certificate, as on a device: install() gives the
// installed packages the certificate that the library itself holds.
package com.beltetia.stubs.device

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import java.security.MessageDigest
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

object GoogleSignInStandIn {
    private const val ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    /** Signs Play services (installed by PlayServicesStandIn) and the Play Store on [app]'s device with Google's certificate. */
    fun install(app: Application) {
        val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>
        val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
            .apply { isAccessible = true }.invoke(certificates[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            @Suppress("DEPRECATION")
            val info = runCatching { app.packageManager.getPackageInfo(name, 0) }.getOrNull() ?: PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            }
            @Suppress("DEPRECATION")
            info.signatures = arrayOf(Signature(bytes))
            shadowOf(app.packageManager).installPackage(info)
        }
    }

    /**
     * Answers the sign-in request that [hub] (SignInHubActivity) sent to Play services with the Google
     * account of [email], as if the user picked it; returns false when [hub] sent none.
     */
    fun chooseAccount(hub: Activity, email: String): Boolean {
        val request = shadowOf(hub).nextStartedActivityForResult ?: return false
        if (request.intent.action != ACTION || request.intent.`package` != "com.google.android.gms") return false
        val options = request.intent.getParcelableExtra<SignInConfiguration>("config")!!.zba()
        val account = account(email, options.serverClientId)
        val signInAccount = SignInAccount::class.java
            .getDeclaredConstructor(String::class.java, GoogleSignInAccount::class.java, String::class.java)
            .apply { isAccessible = true }
            .newInstance(email, account, account.id)
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("signInAccount", signInAccount))
        return true
    }

    /** The Google account of [email]: its id is derived from the email, its ID token names [clientId] as audience. */
    private fun account(email: String, clientId: String?): GoogleSignInAccount {
        val id = MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
            .take(10).joinToString("") { "%02d".format((it.toInt() and 0xff) % 100) }
        val name = email.substringBefore('@').split('.', '_').map { part -> part.replaceFirstChar { it.uppercase() } }
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com").put("aud", clientId).put("sub", id).put("email", email)
            .put("email_verified", true).put("name", name.joinToString(" ")).put("given_name", name.first())
            .put("family_name", name.drop(1).joinToString(" ")).put("iat", now).put("exp", now + 3600)
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        val idToken = part("""{"alg":"none","typ":"JWT"}""") + "." + part(claims.toString()) + "."
        // The form in which Play services' client library keeps a signed-in account.
        val stored = JSONObject()
            .put("id", id).put("tokenId", idToken).put("email", email).put("displayName", name.joinToString(" "))
            .put("givenName", name.first()).put("familyName", name.drop(1).joinToString(" "))
            .put("expirationTime", (now + 3600).toString()).put("obfuscatedIdentifier", id)
            .put("grantedScopes", JSONArray(listOf("openid", "profile", "email")))
        return GoogleSignInAccount.zab(stored.toString())!!
    }
}
