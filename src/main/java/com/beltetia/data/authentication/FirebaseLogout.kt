/*
 * Signs out of Firebase Auth when a user is current, calls the listener right away, and returns
 * whether a sign-out took place.
 */
package com.beltetia.data.authentication

import com.google.firebase.auth.FirebaseAuth

object FirebaseLogout {

    fun signOut(signedOutListener: () -> Unit) : Boolean {
        return when {
            FirebaseAuth.getInstance().currentUser != null -> {
                FirebaseAuth.getInstance().signOut()
                signedOutListener()
                true
            }
            else -> {
                false
            }
        }
    }
}
