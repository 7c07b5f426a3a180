/*
 * Implements the domain's SystemDialogsInteractor on top of whichever activity UiApp reports as
 * current. showSignedOutDialog posts a non-cancelable forced-login alert to that activity's UI
 * thread. Confirming the alert dismisses it and asks authInteractor to sign out. Any exception is
 * routed to handle(). init must run before a dialog is confirmed, because authInteractor is
 * lateinit. Error text comes from displayMessage in SystemDialogsKt.
 */
package com.beltetia.ui.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.SystemDialogsInteractor
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handle

object SystemDialogs : SystemDialogsInteractor {
    const val DEBUG_PREFIX = "DEBUG"

    lateinit var authInteractor: AuthInteractor

    private fun showForceLoginDialog() {
        // Returns without showing anything when no activity is current.
        val currentActivity = UiApp.currentActivity ?: return
        AlertDialog.Builder(currentActivity, R.style.AlertDialogThemeDark)
            .setCancelable(false)
            .setMessage(R.string.error_auth_force_login)
            .setPositiveButton(R.string.utility_ok) { di, i -> onSignOutConfirmed(di, i) }
            .show()
    }

    private fun onSignOutConfirmed(di: DialogInterface, i: Int) {
        di.dismiss()
        try {
            authInteractor.signOut()
        } catch (e: Exception) {
            // Keeps a sign-out failure from propagating out of the dialog's click listener.
            e.handle()
        }
    }

    private fun dismissOnly(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    override fun showSignedOutDialog() {
        if (UiApp.currentActivity != null) {
            // Skips activities that are finishing, so the dialog is not attached to one being torn
            // down.
            if (!UiApp.currentActivity!!.isFinishing) {
                // Alert dialogs must be built on the UI thread; runOnUiThread runs the block at
                // once if already there, otherwise posts it.
                UiApp.currentActivity?.runOnUiThread {
                    showForceLoginDialog()
                }
            }
        }
    }

    override fun getDisplayErrorMessage(throwable: Throwable?): String = throwable.displayMessage()

    fun init(authInteractor: AuthInteractor) {
        this.authInteractor = authInteractor
    }
}
