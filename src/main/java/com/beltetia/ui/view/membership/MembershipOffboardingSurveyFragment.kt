/*
 * Runs a one-question survey on why the member is leaving, then either returns them home or opens
 * the store's subscription management page. The adapter holds the selection. Each selection change
 * updates the input label and the input group, recomputes whether Continue is enabled and, for
 * items that need text, scrolls to the input. Text edits also recompute the Continue state. Both
 * buttons record the selected key and any non-blank input before navigating. As on the first
 * offboarding screen, creation without the user's own valid subscription navigates up.
 */
package com.beltetia.ui.view.membership

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.isValidMembershipOwner
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.registerTextChangedListener
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.android.withLinearSpaceItemDecoration
import com.beltetia.lib.extension.dp
import com.beltetia.lib.util.params as fragmentParams
import com.beltetia.lib.util.with
import com.beltetia.ui.NavigationType
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentMembershipOffboardingSurveyBinding
import com.beltetia.ui.membershipOffboardingSurveyResult
import com.beltetia.ui.membershipOffboardingSurveyShown
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MembershipOffboardingSurveyFragment() :
    Hilt_MembershipOffboardingSurveyFragment<FragmentMembershipOffboardingSurveyBinding>() {
    /**
     * Assigned in initView. The selection callback, updateCta and both click handlers read it, so
     * init must run before any of them.
     */
    lateinit var adapter: SurveyAdapter

    constructor(params: Params) : this() {
        this.with(params)
    }

    private fun params(): Params = fragmentParams()

    private fun initView(binding: FragmentMembershipOffboardingSurveyBinding, view: View) {
        // The callback ignores its arguments and reads the selection back from the adapter, so the
        // label, input group and button follow the adapter's current state.
        adapter = SurveyAdapter { _, _ ->
            val selectedItem = adapter.selectedItem
            // With no selection, or an item without an input label, null is passed here.
            binding.textInputLabel.textOrGone(
                selectedItem?.inputLabelStringRes?.let { it.stringRes(binding.textInputLabel.context) }
            )
            binding.groupInput.visibleGone(selectedItem?.requireInput)
            updateCta()
            if (selectedItem?.requireInput == true) {
                // Posting defers the scroll until after the input group just made visible has been
                // laid out, so fullScroll reaches it.
                view.post { scrollToInputAndFocus(binding) }
            }
        }
        binding.recyclerView
            .withLinearLayoutManager()
            .withLinearSpaceItemDecoration(12.dp(view.context))
            .adapter = adapter
        // items is the fixed companion list shared by every instance.
        adapter.submitList(items)

        binding.editTextInput.registerTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCta()
            }
        })

        binding.buttonContinue.onClick(::onSurveyContinueClicked)
        binding.buttonCancel.onClick(::onSurveyKeepClicked)

        // Initial pass so Continue matches the starting selection; with nothing selected it is
        // disabled.
        updateCta()
        membershipOffboardingSurveyShown(Tracker)
    }

    private fun scrollToInputAndFocus(binding: FragmentMembershipOffboardingSurveyBinding) {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        binding.editTextInput.requestFocus()
    }

    private fun updateCta() {
        binding {
            updateContinueButton(this)
        }
    }

    private fun updateContinueButton(binding: FragmentMembershipOffboardingSurveyBinding) {
        val selectedItem = adapter.selectedItem
        // Continue needs a selection, plus non-blank text for items with requireInput. For
        // example, "Other" with only spaces typed stays disabled, while "Price" with an empty
        // field is enabled.
        binding.buttonContinue.isEnabled = selectedItem != null &&
            (!selectedItem.requireInput || getInputText() != null)
    }

    private fun onSurveyKeepClicked(view: View) {
        val selectedItem = adapter.selectedItem
        // Keep also sends the survey result. The key is null when nothing is selected, and the
        // input is null when it is blank.
        membershipOffboardingSurveyResult(
            Tracker,
            "Keep",
            selectedItem?.key,
            getInputText()
        )

        MainNavigationActivity
            .intent(view.context, source = ViewOrigin.OFFBOARDING)
            .startActivity(view.context)
        activity?.finish()
    }

    private fun onSurveyContinueClicked(view: View) {
        val selectedItem = adapter.selectedItem
        membershipOffboardingSurveyResult(
            Tracker,
            "Continue",
            selectedItem?.key,
            getInputText()
        )

        // The activity is finished first. The fragment stays attached during this callback, so the
        // following startActivity still has a host.
        activity?.finish()
        openManageSubscriptions()
    }

    private fun openManageSubscriptions() {
        // Public store page listing the user's subscriptions; ACTION_VIEW lets the system choose
        // an app that can open it.
        val url = "https://play.google.com/store/account/subscriptions"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Whitespace-only text counts as no input. A null binding or null text also gives null.
     */
    private fun getInputText(): String? =
        binding?.editTextInput?.text?.takeIf { it.isNotBlank() }?.toString()

    override val isThemeNsEnabled: Boolean get() = true

    @Parcelize
    data class Params(val source: Origin) : Parcelable, Serializable

    /**
     * Setup hook of BaseViewBindingFragment, which supplies the inflated binding and its root
     * view.
     */
    override fun init(
        binding: FragmentMembershipOffboardingSurveyBinding,
        view: View
    ) {
        initView(binding, view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!requireCurrentUser.isValidMembershipOwner()) {
            navigateUp()
        }
    }

    companion object {
        /**
         * The last two items pass true and an answer-title string, so choosing them shows the text
         * input and requires non-blank text before Continue is enabled.
         */
        val items = listOf(
            SurveyItem(
                "Price",
                R.string.beltetia_pro_offboarding_survey_item_1
            ),
            SurveyItem(
                "Unused",
                R.string.beltetia_pro_offboarding_survey_item_2
            ),
            SurveyItem(
                "Expectations",
                R.string.beltetia_pro_offboarding_survey_item_3,
                true,
                R.string.beltetia_pro_offboarding_survey_item_3_answer_title
            ),
            SurveyItem(
                "Other",
                R.string.utility_other,
                true,
                R.string.beltetia_pro_offboarding_survey_item_4_answer_title
            ),
        )
    }
}
