/*
 * Runs a Facebook login and turns its result into an app sign-in. signIn stores the AuthCallback,
 * sends activity results from the given subject into the Facebook CallbackManager, registers a
 * LoginManager callback and starts login with the necessary and optional read permissions. A
 * success is tracked, its token becomes the SDK's current token, and the user id and token are
 * passed to AuthInteractor. Sign-in results, cancellation and errors reach the stored
 * AuthCallback. signIn must run before any result arrives, and clear disposes the subscriptions
 * held in the bag.
 */
package com.beltetia.ui.view.login

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.AuthInteractor.AuthCallback
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.ui.facebookAccepted
import com.beltetia.ui.facebookCancelled
import com.beltetia.ui.facebookDeclinedNecessaryPermissions
import com.beltetia.ui.facebookDeclinedPermissions
import com.beltetia.ui.model.ActivityResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class FacebookLoginProvider
@Inject
constructor(
        private val authInteractor: AuthInteractor
) {
    // This is set only by signIn, so a callback that fires before the first signIn would throw on
    // access.
    private lateinit var authCallback: AuthCallback
    // The manager is created once and used in two places: it is registered with LoginManager, and
    // it is fed every activity result.
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
    private val bag: CompositeDisposable = CompositeDisposable()
    // This reference is kept so the next signIn can drop the old activity result subscription from
    // the bag.
    private var activityResultDisposable: Disposable? = null

    companion object {
        val necessaryPermissions: List<String> = listOf("public_profile")
        val optionalPermissions: List<String> = listOf("email", "user_friends")
    }

    // This does nothing when no permission was denied. For a denial of ["email",
    // "public_profile"], the necessary list tracked is ["public_profile"] and the optional list is
    // ["email"]. When only optional permissions are denied, the necessary event is still sent,
    // with an empty list.
    private fun trackPermissions(loginResult: LoginResult) {
        loginResult.recentlyDeniedPermissions
                .takeIf { it.isNotEmpty() }
                ?.let { recentlyDeniedPermissions ->
                    Tracker.facebookDeclinedNecessaryPermissions(
                            recentlyDeniedPermissions.filter { necessaryPermissions.contains(it) }
                    )

                    Tracker.facebookDeclinedPermissions(
                            recentlyDeniedPermissions.filter { optionalPermissions.contains(it) }
                    )
                }
    }

    // The return value tells whether the manager handled the request code, and the subscription in
    // signIn ignores it.
    fun onActivityResult(activityResult: ActivityResult): Boolean {
        return facebookCallbackManager.onActivityResult(activityResult.requestCode, activityResult.resultCode, activityResult.data)
    }

    // The loading flag turns on at subscribe and off on either success or error through doOnEvent.
    // Callbacks run on the main thread, and the disposable sits in the bag so clear cancels a
    // sign-in that is still running.
    fun onSuccess(loginResult: LoginResult) {
        authInteractor
                .signInFacebook(loginResult.accessToken.userId, loginResult.accessToken.token)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { authCallback.loading(true) }
                .doOnEvent { _, _ -> authCallback.loading(false) }
                .subscribe({ authCallback.onSignedIn(it) }, { onError(it) })
                .addTo(bag)
    }

    fun signIn(
            activity: Activity,
            authCallback: AuthCallback,
            activityResultSingleSubject: PublishSubject<ActivityResult>
    ) {
        // Each call replaces the callback and the activity result subscription, which stays in the
        // bag until clear or the next call.
        this.authCallback = authCallback

        // CompositeDisposable.remove also disposes the old subscription, so repeated signIn calls
        // never forward one result twice.
        activityResultDisposable?.let { bag.remove(it) }
        activityResultDisposable = activityResultSingleSubject
                .subscribe({ onActivityResult(it) }, { it.handle() })
                .also { bag.add(it) }

        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        Tracker.facebookAccepted()
                        trackPermissions(loginResult)

                        // The SDK's current token is set before the app's own sign-in starts.
                        AccessToken.setCurrentAccessToken(loginResult.accessToken)
                        this@FacebookLoginProvider.onSuccess(loginResult)
                    }

                    override fun onCancel() {
                        Tracker.facebookCancelled()
                        this@FacebookLoginProvider.onCancelled()
                    }

                    override fun onError(exception: FacebookException) {
                        exception.handle()
                        this@FacebookLoginProvider.onError(exception)
                    }
                })

        // The necessary permissions come first, giving ["public_profile", "email",
        // "user_friends"].
        val permissions = necessaryPermissions + optionalPermissions
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
    }

    private fun onCancelled() {
        authCallback.onSignInCanceled()
    }

    private fun onError(throwable: Throwable) {
        authCallback.onSignInError(throwable)
    }

    // The bag is cleared, not disposed, so a later signIn can still add subscriptions to it.
    fun clear() {
        bag.clear()
    }

}
