/*
 * Signs out of Google Sign-In when a last signed-in account exists, and logs the signed-in state
 * and the completion to Tracker.
 */
package com.beltetia.data.authentication

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.beltetia.data.DataApp
import com.beltetia.data.Tracker
import com.beltetia.domain.utils.analytics.events.PropertyPair

object GoogleLogout {

    private fun getGoogleSignInOptions(): GoogleSignInOptions {
        val defaultWebClientId = DataApp.appInteractor.defaultGoogleWebClientID
        return GoogleSignInOptions.Builder().requestIdToken(defaultWebClientId).build()
    }

    /**
     * This returns true as soon as the sign-out task has started. The listener runs later, from
     * the completion listener, which fires on success and on failure alike. Callers therefore
     * cannot assume sign-out is finished when this returns.
     */
    fun signOut(signedOutListener: () -> Unit): Boolean {
        Tracker.googleLogin("Google Login signOut()", PropertyPair("isSignedIn", isSignedIn()))
        return when {
            isSignedIn() -> {
                GoogleSignIn.getClient(
                    DataApp.app,
                    getGoogleSignInOptions()
                ).signOut()
                    .addOnCompleteListener {
                        Tracker.googleLogin("Google Login signed out successfully")
                        signedOutListener()
                    }
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Only a cached last account is checked here, so an account whose token has expired still
     * counts as signed in.
     */
    fun isSignedIn(): Boolean {
        return GoogleSignIn.getLastSignedInAccount(DataApp.app) != null
    }
}
