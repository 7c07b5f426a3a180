/*
 * A phone login step where the user enters a verification code, sharing the activity-scoped
 * PhoneLoginViewModel with the other steps. Tapping the send button or the keyboard's send action
 * submits the typed code, and tapping the resend text asks the view model for a new code. The send
 * button stays disabled while a request is loading or while the code is shorter than two
 * characters.
 */
package com.beltetia.ui.view.login.phonelogin.steps

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.controllers.KeyboardController
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_phone_login_step_code.*

private const val ARG_PHONE_NUMBER = "phone_number"

class PhoneLoginEnterCodeFragment : BaseFragment(R.layout.fragment_phone_login_step_code) {

    /**
     * Scoped to the activity, so this step sees the same loading state as the other steps.
     */
    private val phoneLoginViewModel: PhoneLoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        phoneLoginViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading(it) }

        button_send.onClick {
            sendCode()
        }

        text_view_resend_button.text =
            UiApp.getLocalizedString(R.string.phone_login_resend_text) + " " + arguments?.displayPhoneNumber!!
        text_view_resend_button.onClick {
            requestNewCode()
        }

        edit_text_code.setOnEditorActionListener { _, actionId, _ ->
            val contains = actionId == EditorInfo.IME_ACTION_SEND
            if (contains) {
                sendCode()
            }
            // Returning true consumes only the send action; any other action falls through to
            // default handling.
            contains
        }
        // RxBinding emits the current text on subscribe, so an empty field disables the button at
        // once.
        edit_text_code.textChanges().subscribe(
            { button_send.isEnabled = it.length >= 2 },
            { it.handleAndDisplay() }
        ).addTo(bag)
    }

    private fun sendCode() {
        KeyboardController.hideKeyboard(activity, edit_text_code)
        phoneLoginViewModel.sendCode(edit_text_code.editableText.toString())
    }

    private fun requestNewCode() {
        // If the fragment is detached, the activity is null and no new code is requested.
        activity?.let {
            phoneLoginViewModel.requestNewCode(it)
        }
    }

    fun loading(loading: Boolean) {
        button_send.isEnabled = !loading && edit_text_code.length() >= 2
    }

    private val bag = CompositeDisposable()

    override fun onDestroyView() {
        // Clear rather than dispose, so the same bag still accepts subscriptions if the view is
        // created again.
        bag.clear()
        super.onDestroyView()
    }

    companion object {
        val Bundle.displayPhoneNumber: String? by BundleExtraString(ARG_PHONE_NUMBER)

        fun newInstance(displayPhoneNumber: String) =
            PhoneLoginEnterCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_NUMBER, displayPhoneNumber)
                }
            }
    }
}
