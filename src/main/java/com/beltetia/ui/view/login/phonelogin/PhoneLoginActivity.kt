/*
 * Runs a phone-number sign-in as a series of fragment steps inside this single activity, driven by
 * LiveData from its PhoneLoginViewModel. The flow always starts on the phone-number step. A
 * sign-in emission moves it to the code step. A sign-in result then either moves to the name step
 * or ends the activity with the auth result as RESULT_OK. Errors and loading state are observed
 * alongside, and each step change replaces the one container fragment.
 */
package com.beltetia.ui.view.login.phonelogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.ui.R
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterCodeFragment
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterNameFragment
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneLoginActivity : Hilt_PhoneLoginActivity(R.layout.activity_phone_login) {

    companion object {
        const val CODE_LENGTH_THRESHOLD = 2

        /**
         * Reads back the extra that getIntent writes under the same "source" key, so both keys
         * must stay in step.
         */
        var Intent.source: Origin? by IntentExtraParcelable("source")

        @JvmStatic
        fun getIntent(context: Context, source: Origin): Intent {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("source", source)
            return intent
        }

        fun start(context: Context, source: Origin) {
            context.startActivity(getIntent(context, source))
        }

        fun startForResult(activity: Activity, source: Origin, requestCode: Int) {
            // Callers using this receive RESULT_OK with the "auth_result" extra from
            // finishWithSuccess.
            activity.startActivityForResult(getIntent(activity, source), requestCode)
        }
    }

    private val phoneLoginViewModel: PhoneLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        initViewModel()
        // onCreate calls this whether or not savedInstanceState is null, so a recreated activity
        // also gets a fresh phone-number step in the container.
        showInputPhoneNumber()
    }

    private fun initViewModel() {
        phoneLoginViewModel.errorLiveData.observe(this) { throwable ->
            onError(throwable)
        }
        phoneLoginViewModel.loadingLiveData.observe(this) { isLoading ->
            val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.visibleGone(isLoading)
        }
        phoneLoginViewModel.signInLiveData.observe(this) { data ->
            showInputCode(data.phoneNumberDisplay)
        }
        phoneLoginViewModel.signInResultLiveData.observe(this) { result ->
            when (result) {
                is PhoneLoginViewModel.SignInResult.RequiresUserName -> {
                    showInputName()
                }

                is PhoneLoginViewModel.SignInResult.Success -> {
                    finishWithSuccess(result.authResult)
                }
            }
        }
    }

    private fun onError(throwable: Throwable?) {
        throwable?.handle()
        // Every non-null error goes through handle first. Only InvalidCodeException gets the
        // specific toast, and a null throwable does nothing in either branch.
        when (throwable) {
            is InvalidCodeException -> {
                TToast.execute(this, R.string.phone_login_enter_code_error_invalid_code)
            }
            else -> {
                throwable?.display()
            }
        }
    }

    ///////////////////////////////////
    //
    //
    // Change fragment
    //
    //
    ///////////////////////////////////

    private fun changeFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left_fade,
                R.anim.slide_in_left_fade,
                R.anim.slide_out_right,
            )
            .replace(R.id.frame_layout_fragment_container, fragment)
            .commit()

        // Runs the replace at once, so the new fragment is attached before this returns. With no
        // back stack entry, pressing back leaves the activity instead of going to the previous
        // step.
        supportFragmentManager.executePendingTransactions()
    }

    ///////////////////////////////////
    //
    //
    // Fragments
    //
    //
    ///////////////////////////////////

    private fun showInputPhoneNumber() {
        changeFragment(PhoneLoginEnterPhoneNumberFragment.newInstance())
    }

    private fun showInputCode(displayPhoneNumber: String) {
        changeFragment(PhoneLoginEnterCodeFragment.newInstance(displayPhoneNumber))
    }

    private fun showInputName() {
        changeFragment(PhoneLoginEnterNameFragment.newInstance())
    }

    private fun finishWithSuccess(authResult: AuthInteractor.AuthResult) {
        val intent = Intent().apply {
            putExtra("auth_result", authResult)
        }
        // This is the only place an OK result is set; any other exit leaves the platform default
        // of RESULT_CANCELED.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
