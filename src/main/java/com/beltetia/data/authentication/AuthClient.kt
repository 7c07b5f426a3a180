/*
 * Implements the sign-in and sign-out flow against a backend auth API. Each provider sign-in
 * trades the provider token for a SignInResult. postCredentialsToBeltetia then stores the returned
 * bearer token in SharedPreferences and zips the fetch of the current user and A/B buckets with
 * device-token registration to produce an AuthResult. If any of that fails, the stored token is
 * removed again. Signed-in state is read back from the same preference key. Sign-out first clears
 * local data, then signs out of the first provider that reports a session, and restarts the app
 * once that provider calls back.
 */
package com.beltetia.data.authentication

import android.content.SharedPreferences
import android.text.TextUtils
import com.beltetia.data.DataApp
import com.beltetia.data.RetrofitException
import com.beltetia.data.Tracker
import com.beltetia.data.retrofit.service.AuthAPI
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ErrorHandler
import com.beltetia.data.util.controllers.DeviceTokenController
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.AuthInteractor.AuthResult
import com.beltetia.domain.models.SignInResult
import com.beltetia.domain.models.abtests.AbTestBucketListModel
import com.beltetia.domain.models.user.User
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class AuthClient @Inject constructor(
    val authAPI: AuthAPI,
    val meAPI: Provider<MeApiImpl>,
    val deviceTokenController: DeviceTokenController,
    val sharedPreferences: SharedPreferences
) : AuthInteractor {

    /**
     * The token is written in doOnSuccess before flatMap subscribes to the zipped calls, so it is
     * already stored when they start.
     */
    private fun postCredentialsToBeltetia(
        signInObservable: SignInResult,
        loginType: String
    ): Single<AuthResult> {
        return Single.just(signInObservable)
            .doOnSuccess {
                val editor = sharedPreferences.edit()
                editor.putString(DataApp.BELTETIA_BEARER_ACCESS_TOKEN_KEY, it?.token)
                editor.apply()
            }
            .flatMap {
                val impl = meAPI.get()
                // zip emits only if all three Singles succeed. Of their results only the user is
                // kept, while newUser comes from the sign-in result.
                Single.zip(
                    impl.getMe(),
                    impl.getAbTests(),
                    deviceTokenController.registerCurrentDeviceToken()
                ) { me: User, _: AbTestBucketListModel, _: String ->
                    AuthResult(it.newUser, me)
                }
            }
            .doOnSuccess { Tracker.signedIn(it.newUser, loginType) }
            .doOnError {
                // An error at any step of this chain removes the stored token again, so isSignedIn
                // turns false. A RetrofitException with status 400 also shows the signed-out
                // dialog, after the generic handler has run.
                sharedPreferences.edit().remove(DataApp.BELTETIA_BEARER_ACCESS_TOKEN_KEY).apply()
                it.handle(); (it as? RetrofitException)?.let { if (it.status == 400) ErrorHandler.showSignedOutDialog() }
            }
    }

    /**
     * This is true whenever a non-empty token is stored, and the token is not checked against the
     * server.
     */
    override val isSignedIn: Boolean
        get() = !TextUtils.isEmpty(beltetiaBearerAccessToken)

    override fun signInFacebook(userId: String, token: String): Single<AuthResult> =
        authAPI.signInFacebook(AuthAPI.FacebookSignInParameters(userId, token))
            .flatMap { postCredentialsToBeltetia(it, "Facebook") }

    override fun signInFirebase(token: String): Single<AuthResult> =
        authAPI.signInFirebase(AuthAPI.FirebaseSignInParameters(token))
            .flatMap { postCredentialsToBeltetia(it, "Phone") }

    override fun signInGoogle(token: String): Single<AuthResult> =
        authAPI.signInGoogle(AuthAPI.GoogleSignInParameters(token))
            .flatMap { postCredentialsToBeltetia(it, "Google") }

    /**
     * Signs in with the backend's mock token endpoint, which knows the account by its email.
     */
    override fun signInMock(userId: String, email: String): Single<AuthResult> =
        authAPI.signInMock(AuthAPI.MockSignInParameters(email))
            .flatMap { postCredentialsToBeltetia(it, "Mock") }

    override fun signOut() {
        Tracker.loggedOut()

        clearUserData()

        val signOutListener = {
            DataApp.appInteractor.restartApp()
            Unit
        }

        // takeIf runs the provider's signOut, which calls the listener itself when it finds a
        // session. The chain therefore stops at the first provider that returns true. If none
        // does, the listener is called directly, so the restart still happens.
        val isFacebookSignedOut = signOutListener.takeIf { FacebookLogout.signOut(it) } != null
        if (isFacebookSignedOut) return
        val isGoogleSignedOut = signOutListener.takeIf { GoogleLogout.signOut(it) } != null
        if (isGoogleSignedOut) return
        val isFirebaseSignedOut = signOutListener.takeIf { FirebaseLogout.signOut(it) } != null
        if (isFirebaseSignedOut) return
        signOutListener()
    }

    override fun clearUserData() {
        AuthClientController.clearUserData()
    }

    override val beltetiaBearerAccessToken: String?
        get() = sharedPreferences.getString(DataApp.BELTETIA_BEARER_ACCESS_TOKEN_KEY, null)


    /**
     * This uses the same stored-token check as isSignedIn.
     */
    override val isValidUser: Boolean
        get() = isSignedIn
}
