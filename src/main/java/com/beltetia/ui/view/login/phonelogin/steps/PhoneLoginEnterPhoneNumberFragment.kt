/*
 * Collects a phone number for login. Once the view exists, the fragment builds a
 * PhoneNumberController over the country spinner and number field, then wires the send button and
 * the keyboard send action to one send path. Sending hides the keyboard and passes the E.164 and
 * display forms of the number to the activity-scoped PhoneLoginViewModel, whose loading state
 * disables the button. The controller is created before initViews so that it is ready before any
 * listener can fire.
 */
package com.beltetia.ui.view.login.phonelogin.steps

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.beltetia.controllers.KeyboardController
import com.beltetia.domain.interactor.PhoneDataInteractor
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.controllers.PhoneNumberController
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_phone_login_step_phonenumber.*
import javax.inject.Inject

@AndroidEntryPoint
class PhoneLoginEnterPhoneNumberFragment : Hilt_PhoneLoginEnterPhoneNumberFragment(R.layout.fragment_phone_login_step_phonenumber) {

    /**
     * Scoped to the host activity, so this step shares sign-in state with the rest of the login
     * flow.
     */
    private val phoneLoginViewModel: PhoneLoginViewModel by activityViewModels()
    private lateinit var phoneNumberController: PhoneNumberController
    @Inject
    lateinit var phoneDataInteractor: PhoneDataInteractor

    companion object {
        fun newInstance() = PhoneLoginEnterPhoneNumberFragment()
    }

    private fun initViews() {
        phoneLoginViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading(it) }
        button_send.onClick { sendCode() }
        edit_text_phone_number.setOnEditorActionListener(::handleEditorAction)
    }

    private fun sendCode() {
        try {
            // A null number fails this assertion; that exception goes to handleAndDisplay, and
            // only InvalidPhoneNumberException shows the invalid-number toast.
            val phoneNumberE164 = phoneNumberController.getCurrentPhoneNumberE164()!!
            val phoneNumberDisplay = phoneNumberController.getCurrentPhoneNumberDisplay()

            KeyboardController.hideKeyboard(activity, edit_text_phone_number)

            phoneLoginViewModel.signIn(requireActivity(), phoneNumberE164, phoneNumberDisplay)
        } catch (exception: Exception) {
            when (exception) {
                is PhoneNumberController.InvalidPhoneNumberException -> {
                    TToast.execute(
                        activity,
                        R.string.phone_login_enter_phone_number_error_invalid_phone_number
                    )
                }
                else -> exception.handleAndDisplay()
            }
        }
    }

    private fun handleEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the send action; other actions return false and keep their
        // default handling.
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendCode()
            true
        } else {
            false
        }
    }

    fun loading(loading: Boolean) {
        // The controller's validity callback also writes isEnabled, so whichever of the two runs
        // last decides the button state.
        button_send.isEnabled = !loading
    }

    override fun onResume() {
        super.onResume()
        edit_text_phone_number.requestFocusFromTouch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback's first argument is ignored; only validity toggles the send button.
        phoneNumberController = PhoneNumberController(
            requireActivity(),
            spinner_country_code,
            edit_text_phone_number,
            Theme.DARK,
            phoneDataInteractor
        ) { _, isValid ->
            button_send.isEnabled = isValid
        }
        initViews()
    }
}
