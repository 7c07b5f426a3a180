/*
 * Shows the onboarding step where the user may enter a phone number, and then hands control back
 * through Navigator. The view model loads the profile and feeds its phone value to the phone view.
 * Each edit goes back to the view model, which sends the new value out again. Continue saves the
 * number and Skip leaves without saving. A load error, a finished save or a failed save all end
 * the step the same way as Skip, but only Skip and a finished save are tracked.
 */
package com.beltetia.ui.view.onboarding.phone

import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.observeViewAll
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingPhoneInputCompleted
import com.beltetia.ui.onboardingPhoneInputShown
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.model.bio.bioValue
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.text_continue
import com.beltetia.ui.references.text_label
import com.beltetia.ui.references.text_skip
import com.beltetia.ui.view.bio.edit.BioPhoneView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingPhoneNumberFragment : Hilt_OnboardingPhoneNumberFragment(
    R.layout.fragment_onboarding_phone_number
) {

    companion object {
        fun newInstance() = OnboardingPhoneNumberFragment()
    }

    private val viewModel: OnboardingPhoneNumberViewModel by viewModels()

    private val phone_view by lazyView<BioPhoneView>({ requireView() }, R.id.phone_view)

    /**
     * Must be assigned before any click or load or save result arrives, because every exit path
     * calls it and a lateinit read before assignment throws.
     */
    lateinit var navigator: Navigator

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Listeners are attached to the root view, so the callbacks below reach the continue and
        // skip views through that same root.
        this.view?.let { rootView ->
            phone_view.onValueChanged = { onPropertyMutated(it) }
            rootView.text_continue.setOnClickListener { onSendClicked(rootView) }
            rootView.text_skip.setOnClickListener { onCompleteClicked(rootView) }
        }

        // The three callbacks take the phone value, a loading flag and a Throwable.
        viewModel.liveData.observeViewAll(
            this,
            { onValueUpdated(this, it) },
            { onLoadingChanged(this, it) },
            { onLoadError(this, it) }
        )

        // Both the first load and the save drive the same loading toggle through updateLoading.
        viewModel.saveLiveData.observeViewAll(
            this,
            { onSaveCompleted(this, it) },
            { onSaveLoadingChanged(this, it) },
            { onErrorCompleted(this, it) }
        )
        Tracker.onboardingPhoneInputShown()
    }

    private fun onCompleteClicked(view: View) {
        trackComplete()
        navigator.onCompleted()
    }

    private fun onSendClicked(view: View) {
        viewModel.sendPhoneNumber()
    }

    private fun onSaveCompleted(view: View, unit: Unit) {
        trackComplete()
        navigator.onCompleted()
    }

    /**
     * A failed save still completes the step, so onboarding never stops here, but unlike
     * onSaveCompleted nothing is tracked.
     */
    private fun onErrorCompleted(view: View, throwable: Throwable) {
        navigator.onCompleted()
    }

    private fun onLoadError(view: View, throwable: Throwable) {
        navigator.onCompleted()
    }

    private fun onLoadingChanged(view: View, loading: Boolean) {
        updateLoading(view, loading)
    }

    private fun onSaveLoadingChanged(view: View, loading: Boolean) {
        updateLoading(view, loading)
    }

    private fun onPropertyMutated(propertyMutator: BioPropertyMutator<*>) {
        viewModel.update(propertyMutator)
    }

    private fun onValueUpdated(view: View, bioPropertyValue: BioPropertyValue<BioProperty.PhoneNumber>) {
        update(view, bioPropertyValue)
    }

    private fun trackComplete() {
        // Reads the latest emitted value: skipping before the load has emitted gives null, and an
        // empty number gives "", so both report false.
        val value = viewModel.liveData.value?.bioValue()?.value
        Tracker.onboardingPhoneInputCompleted(value.isNullOrEmpty().not())
    }

    private fun update(view: View, bioPropertyValue: BioPropertyValue<BioProperty.PhoneNumber>) {

        // Binds only once, so later emissions caused by the user's own edits only refresh the
        // continue button and do not bind the view again.
        if (phone_view.property == null) {
            phone_view.bind(bioPropertyValue)
        }

        // Continue is enabled only for a non-null, non-empty number, so "" or a missing value
        // disables it.
        view.text_continue.isEnabled = bioPropertyValue.bioValue()?.value.isNullOrEmpty().not()
    }

    private fun updateLoading(view: View, loading: Boolean) {
        // The phone view, label and continue button use one visibility toggle, and the loading
        // animation uses the opposite one.
        phone_view.plus(view.text_label).plus(view.text_continue).visibleInvisible(loading.not())
        view.lottie_loading.visibleGone(loading)
    }

    interface Navigator {
        fun onCompleted()
    }
}
