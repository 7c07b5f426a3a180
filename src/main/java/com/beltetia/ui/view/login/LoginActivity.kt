/*
 * Shows the Compose login screen and drives the Google sign-in flow. A tap on the Google button
 * goes to LoginViewModel, which gets this activity both as the Activity to launch from and as the
 * AuthCallback. Results from launched activities are forwarded back into the view model, so the
 * provider can finish the flow and call loading, an error callback or onSignedIn here. A
 * successful sign-in, including one pushed by MockAuthEvent, ends the activity with RESULT_OK and
 * the auth result under "auth_result". onDestroy disposes the mock-auth subscription and dismisses
 * any open Google error dialog.
 */
package com.beltetia.ui.view.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.LanviZaConfig
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.observable.MockAuthEvent
import com.beltetia.domain.utils.DevSettings
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.signUpScreenShown
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.settings.debug.DebugSettingsBottomSheet
import com.beltetia.ui.view.terms.TermsDialogFragment
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : BaseActivity(), AuthInteractor.AuthCallback {

    companion object {
        fun newIntent(context: Context?) = Intent(context, LoginActivity::class.java)
    }

    override val enableEdgeToEdgeBottom: Boolean = true
    override val enableEdgeToEdgeTop: Boolean = true
    private val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var lanviZaConfig: LanviZaConfig
    private val disposables = CompositeDisposable()
    /**
     * Kept so a second Google error doesn't stack another dialog, and so onDestroy can dismiss it.
     */
    private var googleErrorDialog: AlertDialog? = null

    // region State
    private var isLoading by mutableStateOf(false)

    // endregion

    override fun loading(loading: Boolean) {
        // isLoading is Compose state, so writing it recomposes LoginScreen with the new flag.
        this.isLoading = loading
    }

    // region L I F E C Y C L E

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TLog.d("LoginActivity.onActivityResult(): [$requestCode, $resultCode, $data]")
        // Every result is forwarded whatever its requestCode, and the provider listening on the
        // view model's subject decides which ones it handles.
        loginViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LanviZa is set up only when the dev flag is on.
        if (DevSettings.LANVIZA_UPDATES) {
            lanviZaConfig.init()
        }

        setContent {
            BeltetiaTheme {
                LoginScreen(
                    {
                        Tracker.signInButtonTapped("Google")
                        // The activity is passed twice: once as the Activity that starts sign-in
                        // and once as the callback that receives the outcome.
                        loginViewModel.requestGoogleLogin(this@LoginActivity, this@LoginActivity)
                    },
                    { showTerms() },
                    { showTerms() },
                    isLoading,
                    null,
                )
            }
        }

        // Each mock auth event finishes the activity with its auth, as a real sign-in would; the
        // subscription lives in disposables so onDestroy can end it.
        disposables.add(
            MockAuthEvent.getObservable().subscribe { onSignedIn(it.auth) }
        )
        Tracker.signUpScreenShown()
    }

    override fun onDestroy() {
        disposables.clear()
        // Dismissing here keeps the dialog from outliving its activity window.
        googleErrorDialog?.dismiss()
        super.onDestroy()
    }

    // endregion

    // region A N D R O I D  S Y S T E M  E V E N T S

    override fun onSignInCanceled() {

        TToast.execute(this, R.string.error_login_cancelled)
    }

    override fun onSignInError(throwable: Throwable) {
        throwable.handleAndDisplay()
    }

    override fun onSignInErrorGoogle(throwable: Throwable, statusCode: Int?, isCancelled: Boolean?) {

        // if is showing, dont show another
        if (googleErrorDialog != null && googleErrorDialog!!.isShowing) return
        // Only an explicit true skips the dialog; a null or false isCancelled still shows it.
        if (isCancelled == true) return

        val builder = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
        val message = "We are having a temporary issues when using Google Sign In, and are working on fixing it.\n\nIf the problem persists, please try to uninstall the app and install it again from the Google Play store.\n\nWe apologize for the inconvenience."
        builder.setMessage(message)
        builder.setNegativeButton("Close") { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }

        // show() returns the live dialog, which the isShowing check above relies on.
        googleErrorDialog = builder.show()
    }

    override fun onSignedIn(authResult: AuthInteractor.AuthResult) {
        finishWithSuccess(authResult)
    }

    // endregion

    private fun showDebugSettings() {
        val sheet = DebugSettingsBottomSheet()
        sheet.show(supportFragmentManager, "DebugSettingsBottomSheet")
    }

    private fun showTerms() {
        val dialog = TermsDialogFragment()
        supportFragmentManager.beginTransaction().apply {
            // Adding to the back stack lets Back remove the terms dialog instead of closing the
            // login screen.
            this.addToBackStack("TermsDialogFragment")
            // The fragment is placed in the window's root content container, on top of the Compose
            // UI.
            add(android.R.id.content, dialog)
        }.commit()
    }

    private fun finishWithSuccess(result: AuthInteractor.AuthResult) {
        val returnIntent = Intent()
        // The caller reads the auth under the "auth_result" key from the returned intent.
        returnIntent.putExtra("auth_result", result)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
