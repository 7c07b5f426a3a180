/*
 * Runs the sign-in screen: an intro state lets the user choose sign-up (START) or sign-in (LOGIN),
 * then shows Facebook, Google and phone buttons worded for that choice. Facebook and Google flows
 * go through LoginViewModel, which is sent every activity result from onActivityResult, while
 * phone login runs as a separate activity whose result is handled here. Phone results, provider
 * callbacks and mock sign-in events all end in finishWithSuccess, which returns the AuthResult
 * under "auth_result" with RESULT_OK. The type field drives which container is visible: null means
 * intro, and back resets it before leaving.
 */
package com.beltetia.beltetia.views.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.lanviza.LanviZa
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.observable.MockAuthEvent
import com.beltetia.domain.utils.DevSettings
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.debugdrawer.DebugDrawerBuilder
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity
import com.beltetia.ui.view.terms.TermsDialogFragment
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(),
    AuthInteractor.AuthCallback {
    /**
     * Current mode; null shows the intro container and hides the sign-in buttons. It survives
     * recreation through KEY_TYPE in onSaveInstanceState.
     */
    var type: Type? = null
    /**
     * Kept so a second Google error does not open another dialog while one is showing, and so
     * onDestroy can dismiss it.
     */
    private var googleErrorDialog: AlertDialog? = null
    /**
     * Holds the mock sign-in subscription; clearing it in onDestroy stops events from reaching a
     * destroyed activity.
     */
    private val disposables = CompositeDisposable()

    private val loginViewModel: LoginViewModel by viewModels()

    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_INTRO_VIDEO_POSITION = "keyVideoPosition"
        // Matched in onActivityResult to pick out the phone login result; other request codes are
        // only forwarded to the view model.
        const val RC_PHONE_LOGIN: Int = 9002

        // The intent carries no extras, so a fresh launch starts with type null, the intro state.
        fun newIntent(context: Context?): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    /**
     * START selects the sign-up labels and LOGIN selects the sign-in labels in updateViews.
     */
    enum class Type {
        START, LOGIN;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (com.beltetia.domain.utils.DevSettings.LANVIZA_UPDATES) {
            val testflightKey = getString(R.string.testflight_sdk_key)
            LanviZa.begin(this, testflightKey)
        }

        initDebugDrawer()
        // Type is restored before initViews and updateViews so the restored mode is shown at once;
        // API 33+ uses the typed getSerializable overload, older versions cast the result.
        if (savedInstanceState != null) {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(KEY_TYPE, Type::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_TYPE) as Type?
            }
        }
        // initViews hides the loading animation, then updateViews sets container visibility from
        // type.
        initViews()
        updateViews()
        // A mock sign-in (MockAuthReceiver) finishes this screen as a real sign-in would.
        disposables.add(MockAuthEvent.observable.subscribe { onSignedIn(it.auth) })
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        googleErrorDialog?.dismiss()
        disposables.clear()

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null type is stored as null and restores as the intro state.
        outState.putSerializable(KEY_TYPE, type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TLog.d("LoginActivity.onActivityResult(): [$requestCode, $resultCode, $data]")

        // Every result is forwarded first, including RC_PHONE_LOGIN, so providers subscribed
        // through the view model can react to their own request codes.
        loginViewModel.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RC_PHONE_LOGIN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Tracker.phoneLoginAccepted()
                        // Phone login returns its AuthResult under the same "auth_result" key this
                        // activity uses for its own result.
                        val account = data?.getParcelableExtra<AuthInteractor.AuthResult>("auth_result")
                        if (account != null) {
                            finishWithSuccess(account)
                        } else {
                            // RESULT_OK without an AuthResult is reported as an error instead of
                            // finishing.
                            onSignInError(NullPointerException("AuthResult was null, even though we got RESULT_OK from RC_PHONE_LOGIN"))
                        }
                    }
                    else -> {
                        // Any code other than RESULT_OK, such as RESULT_CANCELED, counts as a
                        // cancel and shows the cancel toast.
                        Tracker.phoneLoginCancelled()
                        onSignInCanceled()
                    }
                }
            }
        }
    }

    private fun startPhoneLoginActivityForResult() {
        PhoneLoginActivity.startForResult(this, ViewOrigin.LOGIN, RC_PHONE_LOGIN)
    }

    private fun finishWithSuccess(account: AuthInteractor.AuthResult) {
        // The buttons are hidden so they are not shown while the activity closes.
        findViewById<ConstraintLayout>(R.id.container_ctas).invisible()
        val returnIntent = Intent().apply {
            putExtra("auth_result", account)
        }
        // The caller receives RESULT_OK and the AuthResult under "auth_result".
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun initDebugDrawer() {
        if (DevSettings.ENABLE_DEBUG_DRAWER) {
            DebugDrawerBuilder.initDebugDrawer(this)
        }
    }

    private fun initViews() {
        val termsPart2Tv = findViewById<TextView>(R.id.terms_part_2_tv)
        // OR-ing in the underline flag keeps the paint flags already set.
        termsPart2Tv.paintFlags = termsPart2Tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        termsPart2Tv.setOnClickListener { showTerms() }

        // The activity passes itself as both Activity and AuthCallback, so results return through
        // loading, onSignedIn and the onSignIn* overrides.
        findViewById<AppCompatButton>(R.id.button_facebook_login).setOnClickListener {
            Tracker.signInButtonTapped("Facebook")
            loginViewModel.requestFacebookLogin(this, this)
        }
        findViewById<AppCompatButton>(R.id.button_google_login).setOnClickListener {
            Tracker.signInButtonTapped("Google")
            loginViewModel.requestGoogleLogin(this, this)
        }
        findViewById<AppCompatButton>(R.id.textview_phone_login).setOnClickListener {
            Tracker.signInButtonTapped("Phone")
            startPhoneLoginActivityForResult()
        }
        // START and LOGIN only switch the mode and relabel the buttons; no sign-in begins until a
        // provider button is tapped.
        findViewById<AppCompatButton>(R.id.button_start).onClick {
            type = Type.START
            updateViews()
        }
        findViewById<AppCompatButton>(R.id.button_login).onClick {
            type = Type.LOGIN
            updateViews()
        }
        findViewById<LottieAnimationView>(R.id.lottie_loading).gone()
    }

    /**
     * The phone button is included so none of the three can start a second flow while one is
     * loading.
     */
    private fun setLoginButtonsEnabled(isEnabled: Boolean) {
        findViewById<AppCompatButton>(R.id.button_facebook_login).isEnabled = isEnabled
        findViewById<AppCompatButton>(R.id.button_google_login).isEnabled = isEnabled
        findViewById<AppCompatButton>(R.id.textview_phone_login).isEnabled = isEnabled
    }

    private fun showTerms() {
        // The terms fragment replaces the content of login_container and is put on the back stack.
        supportFragmentManager.beginTransaction()
            .addToBackStack("TermsDialogFragment")
            .replace(R.id.login_container, TermsDialogFragment())
            .commit()
    }

    /**
     * With loading true, the buttons are disabled, the button container turns invisible (keeping
     * its layout space) and the animation shows; false reverses all three.
     */
    override fun loading(loading: Boolean) {
        setLoginButtonsEnabled(!loading)
        findViewById<ConstraintLayout>(R.id.container_ctas).visibleInvisible(!loading)
        findViewById<LottieAnimationView>(R.id.lottie_loading).visibleGone(loading)
    }

    /**
     * Back from START or LOGIN returns to the intro instead of leaving; only from the intro (type
     * null) does the default back behaviour run.
     */
    override fun onBackPressed() {
        val type = this.type
        if (type != null) {
            this.type = null
            updateViews()
            return
        }
        super.onBackPressed()
    }

    fun updateViews() {
        // Exactly one of the two containers is visible. Labels change only when type is set, so
        // the intro leaves the last labels in place.
        findViewById<ConstraintLayout>(R.id.container_ctas).visibleInvisible(type != null)
        findViewById<ConstraintLayout>(R.id.container_intro).visibleInvisible(type == null)
        type?.let {
            findViewById<AppCompatButton>(R.id.button_google_login).text(
                when (it) {
                    Type.START -> R.string.signup_googlebutton
                    Type.LOGIN -> R.string.signin_googlebutton
                }
            )
            findViewById<AppCompatButton>(R.id.button_facebook_login).text(
                when (it) {
                    Type.START -> R.string.signup_facebookbutton
                    Type.LOGIN -> R.string.signin_facebookbutton
                }
            )
            findViewById<AppCompatButton>(R.id.textview_phone_login).text(
                when (it) {
                    Type.START -> R.string.signup_phone_button
                    Type.LOGIN -> R.string.signin_phone_button
                }
            )
        }
    }

    override fun onSignInErrorGoogle(throwable: Throwable, statusCode: Int?, isCancelled: Boolean?) {
        val dialog = googleErrorDialog
        // Only one error dialog at a time, and none for a cancelled sign in
        if (dialog?.isShowing == true || isCancelled == true) {
            return
        }

        val builder = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
        builder.setMessage("We are having a temporary issues when using Google Sign In, and are working on fixing it.\n\nIf the problem persists, please try to uninstall the app and install it again from the Google Play store.\n\nWe apologize for the inconvenience.")
        builder.setNegativeButton("Close") { dialogInterface, _ -> dialogInterface.cancel() }
        // show() returns the dialog, which is kept for the isShowing check above.
        googleErrorDialog = builder.show()
    }

    override fun onSignInCanceled() {
        TToast.execute(this, R.string.error_login_cancelled)
    }

    override fun onSignInError(throwable: Throwable) {
        // Showing the error is left to handleAndDisplay.
        throwable.handleAndDisplay()
    }

    /**
     * Also the target of MockAuthEvent from onCreate, so a mock sign-in finishes the same way.
     */
    override fun onSignedIn(authResult: AuthInteractor.AuthResult) {
        finishWithSuccess(authResult)
    }
}
