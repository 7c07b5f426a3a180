/*
 * Signs out of Facebook only when a session exists, calls the listener synchronously in that case,
 * and reports whether it did.
 */
package com.beltetia.data.authentication

import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.login.LoginManager

object FacebookLogout {

    fun signOut(signedOutListener: () -> Unit): Boolean {
        return when {
            isSignedIn() -> {
                LoginManager.getInstance().logOut()
                signedOutListener()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * A missing access token counts as not expired, so a current Profile alone makes this true.
     */
    fun isSignedIn(): Boolean {
        return AccessToken.getCurrentAccessToken()?.isExpired != true &&
            Profile.getCurrentProfile() != null
    }
}
