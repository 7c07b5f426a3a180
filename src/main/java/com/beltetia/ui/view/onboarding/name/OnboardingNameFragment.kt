/*
 * Onboarding screen where the user edits first and last name before continuing. Each keystroke is
 * pushed to OnboardingNameViewModel, which revalidates both names and drives the continue button's
 * enabled state through continueValid. Pressing continue asks the view model to save, and any
 * emission on savedLiveData ends the screen, either through the Navigator or by finishing the
 * activity.
 */
package com.beltetia.ui.view.onboarding.name

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingNameInputShown
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.lazyView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingNameFragment : Hilt_OnboardingNameFragment(R.layout.fragment_onboarding_name) {

    /**
     * Both fields resolve lazily against requireView, so they may only be touched once the view
     * exists.
     */
    private val firstName: TextInputEditText by lazyView({ requireView() }, R.id.edit_text_first_name)
    private val lastName: TextInputEditText by lazyView({ requireView() }, R.id.edit_text_last_name)

    private val viewModel by viewModels<OnboardingNameViewModel>()

    var navigator: OnboardingNameFragment.Navigator? = null

    private fun init(view: View) {

        viewModel.continueValid.observe(viewLifecycleOwner) {
            view.button_continue.isEnabled = it
        }

        viewModel.savedLiveData.observe(viewLifecycleOwner) {
            // The emitted Boolean is ignored, so the screen leaves after a failed save as well as
            // a successful one.
            navigator?.onUpdateFinished() ?: activity?.finish()
        }

        // Stored names are filled in before the watchers are attached, so this restore does not
        // echo back into the view model.
        firstName.setText(viewModel.firstName)
        lastName.setText(viewModel.lastName)

        // Every edit hands the whole text to the view model, which revalidates and may flip the
        // continue button through continueValid.
        firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.firstName(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.lastName(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        view.button_continue.setOnClickListener {
            viewModel.updateUserNames()
        }
    }

    /**
     * Observers bind to viewLifecycleOwner, so they stop when the view is destroyed, even if the
     * fragment itself lives on.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        init(view)
        Tracker.onboardingNameInputShown()
    }

    interface Navigator {
        fun onUpdateFinished()
    }
}
