/*
 * Collects a first and last name for the phone login flow and passes them to the activity-scoped
 * view model. Once the view exists, initViews wires the send button, the keyboard send action and
 * text-change streams, and each change re-runs validation to toggle the send button and error
 * label. Saving re-validates, then hides the keyboard and calls sendName, or shows a toast. While
 * loading is reported, the send button stays disabled.
 */
package com.beltetia.ui.view.login.phonelogin.steps

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.controllers.KeyboardController
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_phone_login_step_name.*

@AndroidEntryPoint
class PhoneLoginEnterNameFragment() : Hilt_PhoneLoginEnterNameFragment(R.layout.fragment_phone_login_step_name) {

    // Scoped to the host activity, so other fragments of that activity share the same instance.
    private val phoneLoginViewModel: PhoneLoginViewModel by activityViewModels()
    // Holds the text-change subscriptions, which are cleared in onDestroyView so they do not
    // outlive the view.
    private val bag = CompositeDisposable()

    private fun initViews() {
        phoneLoginViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { loading(it) })
        button_send.onClick { save() }
        val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            val isSend = actionId == EditorInfo.IME_ACTION_SEND
            if (isSend) save()
            // Returning true only for the send action consumes it, and other IME actions get
            // default handling.
            isSend
        }
        edit_text_last_name.setOnEditorActionListener(editorActionListener)

        edit_text_first_name.textChanges()
            .subscribe(
                { validateInput() },
                { it.handleAndDisplay() }
            ).addTo(bag)

        edit_text_last_name.textChanges()
            .subscribe(
                { validateInput() },
                { it.handleAndDisplay() }
            ).addTo(bag)
    }

    private val firstName: String
        get() {
            return edit_text_first_name.editableText.toString()
        }

    private val lastName: String
        get() {
            return edit_text_last_name.editableText.toString()
        }

    private fun save() {
        if (validateInput()) {
            KeyboardController.hideKeyboard(activity, edit_text_last_name)
            phoneLoginViewModel.sendName(firstName, lastName)
        } else {
            TToast.execute(activity, R.string.bio_detail_error_invalid_name)
        }
    }

    private fun validateInput(): Boolean {
        val isValidFirstName = validateFirstName()
        // Short-circuits, so the last name is checked only when the first name matches.
        val isValid = isValidFirstName && validateLastName()
        button_send.isEnabled = isValid
        // Shown only when both fields are filled and one fails, so "Ann" with an empty last name
        // keeps it hidden.
        text_view_invalid_name.visibleGone(!(isValid || hasEmptyInput()))
        return isValid
    }

    private fun hasEmptyInput(): Boolean {
        return firstName.isEmpty() || lastName.isEmpty()
    }

    private fun validateFirstName(): Boolean {
        return Regex(StaticData.INSTANCE?.nameRegex ?: "").containsMatchIn(firstName)
    }

    private fun validateLastName(): Boolean {
        return Regex(StaticData.INSTANCE?.nameRegex ?: "").containsMatchIn(lastName)
    }

    fun loading(loading: Boolean) {
        TLog.d("PhoneLoginEnterNameFragment.loading(): [${loading}]")
        // validateInput sets the button itself, so this line applies the loading state on top of
        // it.
        button_send.isEnabled = !loading && validateInput()
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the bag usable when a recreated view subscribes again.
        bag.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        fun newInstance(): PhoneLoginEnterNameFragment {
            return PhoneLoginEnterNameFragment()
        }
    }
}
