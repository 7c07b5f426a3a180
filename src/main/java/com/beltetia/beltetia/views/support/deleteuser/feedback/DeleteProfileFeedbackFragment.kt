/*
 * Feedback step of the delete-profile flow, built around a free-text field. Every text change is
 * passed to dataListener, which the flow assigns, and allowContinue allows moving on only when the
 * field holds text. The arguments carry a DeleteProfileReason under the "data" key, read back
 * through the Bundle.reason delegate to choose the field's hint. The keyboard is hidden on pause
 * and shown again with focus on resume.
 */
package com.beltetia.beltetia.views.support.deleteuser.feedback

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.beltetia.controllers.KeyboardController
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.extensions.afterTextChanged
import com.beltetia.beltetia.utils.extensions.hideKeyboard
import com.beltetia.beltetia.utils.extensions.hintTextRes
import com.beltetia.beltetia.utils.extensions.showKeyboard
import com.beltetia.beltetia.views.support.deleteuser.DeleteProfileFlowTargetable
import com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel
import com.beltetia.ui.model.getFeedbackQuestionRes
import com.beltetia.ui.view.base.BaseFragment

class DeleteProfileFeedbackFragment : BaseFragment(R.layout.fragment_support_feedback), DeleteProfileFlowTargetable<String> {

    companion object {
        fun newInstance(reason: DeleteProfileReason): DeleteProfileFeedbackFragment {
            val args = Bundle().apply {
                // The key must match the one in the Bundle.reason delegate below, or the reason
                // reads back as missing.
                putParcelable("data", reason)
            }

            return DeleteProfileFeedbackFragment().apply { arguments = args }
        }

        /**
         * This extension property reads and writes the parcelable stored under the "data" key.
         */
        var Bundle.reason by BundleExtraParcelable<DeleteProfileReason>("data")
    }

    /**
     * Nothing is needed here, since the text has already been sent through dataListener.
     */
    override fun onStepDone() {}

    override var flowTarget: DeleteUserFlowViewModel.FlowTarget = DeleteUserFlowViewModel.FlowTarget.FEEDBACK

    /**
     * It does nothing until the host assigns a listener, so any text typed before then is not
     * delivered.
     */
    override var dataListener: (String) -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.send_tv).gone()
        // Each edit sends the field's full current text, not just the change.
        requireView().findViewById<TextInputEditText>(R.id.feedback_et).afterTextChanged {
            dataListener.invoke(it)
        }

        requireView().findViewById<TextInputEditText>(R.id.feedback_et).showKeyboard()
        requireView().findViewById<TextView>(R.id.title_tv).setTextRes(R.string.cx_automation_delete_profile_feedback_header)
        // When there are no arguments or no reason, the generic placeholder string is used as the
        // hint.
        requireView().findViewById<TextInputEditText>(R.id.feedback_et)
            .hintTextRes =
                (arguments?.reason?.getFeedbackQuestionRes() ?: R.string.cx_automation_delete_profile_feedback_placeholder)
    }

    override fun onPause() {
        // The keyboard is hidden whenever the step pauses, so it does not stay open over the next
        // screen.
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When the step becomes visible again, the keyboard reopens and the field takes focus, so
        // the user can keep typing.
        KeyboardController.showKeyboard(
            activity,
            requireView().findViewById<TextInputEditText>(R.id.feedback_et)
        )
        requireView().findViewById<TextInputEditText>(R.id.feedback_et).requestFocusFromTouch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun allowContinue(): Boolean {
        // Null or empty text blocks continuing, but text made only of spaces counts as filled.
        return !requireView().findViewById<TextInputEditText>(R.id.feedback_et).text.isNullOrEmpty()
    }

}
