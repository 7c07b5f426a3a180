/*
 * Declares signing in and out, where sign-in through Facebook, Google, Firebase or a mock account
 * each returns a Single of AuthResult, which pairs the user with a new-account flag. AuthCallback
 * is the listener for loading, success, error and cancel events, and the companion holds tracking
 * labels for login types.
 */
package com.beltetia.domain.interactor

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User

import io.reactivex.Single

import kotlinx.android.parcel.Parcelize

public interface AuthInteractor {
    public val isSignedIn: Boolean
    public val beltetiaBearerAccessToken: String?
    public val isValidUser: Boolean

    public fun signInFacebook(userId: String, token: String): Single<AuthResult>
    public fun signInGoogle(token: String): Single<AuthResult>
    public fun signInFirebase(token: String): Single<AuthResult>
    public fun signInMock(userId: String, email: String): Single<AuthResult>
    public fun signOut()
    public fun clearUserData()

    /**
     * Parcelable so it can be passed in a Bundle, and its JSON is handled by a generated adapter
     * in which a missing new_user becomes false.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    public data class AuthResult(
        @Json(name = "new_user") public val newUser: Boolean = false,
        @Json(name = "user") public val user: User
    ) : Parcelable

    public interface AuthCallback {
        public fun loading(loading: Boolean)
        public fun onSignedIn(authResult: AuthResult)
        public fun onSignInError(throwable: Throwable)
        public fun onSignInCanceled()
        public fun onSignInErrorGoogle(throwable: Throwable, statusCode: Int?, isCancelled: Boolean?)
    }

    public companion object {
        public const val TRACKING_LOGIN_TYPE_FACEBOOK: String = "Facebook"
        public const val TRACKING_LOGIN_TYPE_GOOGLE: String = "Google"
        public const val TRACKING_LOGIN_TYPE_PHONE: String = "Phone"
    }
}
