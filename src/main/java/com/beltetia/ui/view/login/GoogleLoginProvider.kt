/*
 * Runs Google Sign-In from a button tap to a backend token exchange, logging each stage to
 * analytics and reporting the outcome to a callback passed in by the caller. signIn stores that
 * callback and subscribes to a subject of activity results. It then reuses a cached account,
 * revokes an expired one and restarts the picker, or launches the sign-in intent. Results carrying
 * RC_GOOGLE_LOGIN are unwrapped into an account whose id token is exchanged through
 * authInteractor. Every Rx subscription lives in one CompositeDisposable. signIn must run before
 * any result arrives because authCallback is lateinit.
 */
package com.beltetia.ui.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.googleLogin
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.ActivityResult
import com.beltetia.utils.TToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject
import javax.inject.Named

class GoogleLoginProvider
@Inject constructor(
    private val authInteractor: AuthInteractor,
    @param:Named("DefaultGoogleWebClientID")
    private val googleWebClientId: String) {

    // Holds both the activity-result subscription and each sign-in API call, so clear() stops all
    // of them at once.
    private val bag = CompositeDisposable()

    // Kept apart from the bag so the next signIn can drop just this subscription.
    private var activityResultDisposable: Disposable? = null

    // Reading this before signIn has assigned it throws UninitializedPropertyAccessException.
    private lateinit var authCallback: AuthInteractor.AuthCallback

    companion object {
        /**
         * Results with any other request code are still logged but never processed.
         */
        const val RC_GOOGLE_LOGIN = 9001

        @JvmStatic
        var GOOGLE_CLIENT_ID: String? = null
    }

    // A fresh options object is built on each access. requestIdToken with the web client id is
    // what gives the account the idToken that onSuccess needs.
    private val googleSignInOptions: GoogleSignInOptions
        get() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .requestId()
            .requestIdToken(googleWebClientId)
            .requestEmail()
            .build()

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        val properties: MutableList<PropertyPair> = mutableListOf(
            PropertyPair("isComplete", completedTask.isComplete),
            PropertyPair("isSuccessful", completedTask.isSuccessful)
        )

        try {
            // A failed task rethrows here: an ApiException if that was its cause, otherwise some
            // other exception caught below.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            onSuccess(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            val statusCode = e.statusCode
            // Lets the callback tell a dismissed picker apart from a real failure.
            val isCanceled = e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED
            onError(e, statusCode, isCanceled, *properties.toTypedArray())
        } catch (e: Exception) {
            // The task can also fail with exceptions other than ApiException.
            val exception = completedTask.exception
                ?: Exception("GoogleSignIn was unsuccessful with no exception.")
            // No status code or cancel state is known here, so both are null.
            onError(exception, null, null, *properties.toTypedArray())
        }
    }

    private fun onError(
        error: Throwable,
        statusCode: Int?,
        isCanceled: Boolean?,
        vararg _properties: PropertyPair
    ) {
        error.handle()
        // For example, the two task flags from handleSignInResult plus these four entries give six
        // pairs.
        val properties = _properties.toMutableList().apply {
            add(PropertyPair("statusCode", statusCode))
            add(PropertyPair("isCanceled", isCanceled))
            add(PropertyPair("Exception", error.toString()))
            add(PropertyPair("Exception stack trace", error.stackTraceString))
        }
        Tracker.googleLogin("Google Login flow error", *properties.toTypedArray())
        // Also reached from failed backend calls in onSuccess, with null code and flag.
        authCallback.onSignInErrorGoogle(error, statusCode, isCanceled)
    }

    private fun revokeAccess(activity: Activity) {
        Tracker.googleLogin("Revoking access")

        // addOnCompleteListener fires on success or failure, so the picker restarts even if the
        // revoke failed.
        getGoogleSignInClient(activity).revokeAccess()
            .addOnCompleteListener {
                Tracker.googleLogin("Revoked access")
                startGoogleLoginUIFlow(activity)
            }
    }

    private fun startGoogleLoginUIFlow(activity: Activity) {
        Tracker.googleLogin("Starting Google Login flow")
        activity.startActivityForResult(getGoogleSignInClient(activity).signInIntent, RC_GOOGLE_LOGIN)
    }

    fun getGoogleSignInClient(activity: Activity): GoogleSignInClient {
        return GoogleSignIn.getClient(activity, googleSignInOptions)
    }

    fun onActivityResult(activityResult: ActivityResult) {
        val intent: Intent? = activityResult.data
        val properties: MutableList<PropertyPair> = mutableListOf(
            PropertyPair("resultCode", activityResult.resultCode)
        )
        // Every extra is logged before the request code is checked.
        activityResult.data?.extras?.bundleToPropertyPairs()?.let {
            properties.addAll(it)
        }

        Tracker.googleLogin("Google Login flow result", *properties.toTypedArray())

        if (activityResult.requestCode == RC_GOOGLE_LOGIN) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(intent))
        }
    }

    fun clear() {
        // clear() keeps the bag usable, so a later signIn can add to it again.
        bag.clear()
    }

    fun onSuccess(account: GoogleSignInAccount?) {
        Tracker.googleLogin("Google Login success")

        // A missing account or token goes to onSignInError, not to the Google-specific error path.
        val idToken = account?.idToken
        if (idToken == null) {
            authCallback.onSignInError(RuntimeException("GoogleSignInAccount: no token"))
            return
        }

        // doOnEvent fires on both success and error, so each loading(true) is matched by
        // loading(false).
        authInteractor.signInGoogle(idToken)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { authCallback.loading(true) }
            .doOnEvent { _, _ -> authCallback.loading(false) }
            .subscribe(
                { result ->
                    Tracker.googleLogin("Google Login API-success (oauth/token_google/)",
                        PropertyPair("New user", result.newUser))
                    authCallback.onSignedIn(result)
                },
                { onError(it, null, null) }
            )
            .addTo(bag)
    }

    fun signIn(
        activity: Activity,
        authCallback: AuthInteractor.AuthCallback,
        activityResultSingleSubject: PublishSubject<ActivityResult>
    ) {
        Tracker.googleLogin("Google sign in button tapped",
            PropertyPair("AuthClient.isSignedIn", authInteractor.isSignedIn)
        )
        this.authCallback = authCallback
        // Each signIn call replaces the previous subscription to the subject; the current one stays
        // active until clear() or the next signIn.
        activityResultDisposable?.let { bag.remove(it) }
        activityResultDisposable = activityResultSingleSubject.subscribe(
            { onActivityResult(it) },
            { it.handle() }
        ).also { bag.add(it) }

        // A cached account from an earlier sign-in skips the picker.
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            Tracker.googleLogin("Existing idToken", PropertyPair("Expired", account.isExpired))
            if (account.isExpired) {
                TToast.execute(activity, "Session expired. Please login again.")
                // revokeAccess restarts the full UI flow once the revoke completes.
                revokeAccess(activity)
            } else {
                onSuccess(account)
            }
        } else {
            startGoogleLoginUIFlow(activity)
        }
    }
}

/**
 * A null bundle gives null. Otherwise each key becomes one "Bundled data: key" pair, so two extras
 * yield two pairs.
 */
fun Bundle?.bundleToPropertyPairs(): List<PropertyPair>? {
    if (this == null) {
        return null
    }

    val properties = mutableListOf<PropertyPair>()
    for (key in keySet()) {
        properties.add(PropertyPair("Bundled data: $key", get(key)))
    }

    return properties
}

/**
 * Prints the full trace, including causes, into a string for analytics.
 */
val Throwable.stackTraceString: String
    get() {
        val errors = StringWriter()
        printStackTrace(PrintWriter(errors))
        return errors.toString()
    }
