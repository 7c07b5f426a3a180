/*
 * Collects a parent and a coach email for the contact-info step of an event application and stores
 * each edit in a view model shared with the host activity. Every text change is checked with
 * isValidEmail, then merged into the current ContactInfo annotation with copy and saved through
 * saveAnnotation. Observers on the event LiveData and on the contact-info annotation LiveData
 * write the stored emails back into both fields, but only once an EventApplication value exists.
 * Top padding is taken from the parent EventApplicationFragment's topOffset, so this fragment must
 * be hosted inside that fragment.
 */
package com.beltetia.ui.view.events.tryouts

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.beltetia.domain.models.events.EventApplication
import com.beltetia.domain.models.events.EventApplicationStepAnnotation
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.isValidEmail
import com.beltetia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_event_application_contacts.*

@AndroidEntryPoint
internal class ContactInfoEventApplicationFragment :
    Hilt_ContactInfoEventApplicationFragment(R.layout.fragment_event_application_contacts) {

    // Scoped to the activity, so annotations saved here stay visible to other fragments that use
    // the same activity view model.
    val viewModel: EventApplicationViewModel by activityViewModels()

    private val contactInfoAnnotation: EventApplicationStepAnnotation.ContactInfo
        get() {
            // Reads the latest stored annotation on every access; when nothing is stored yet it
            // falls back to an empty ContactInfo, so copy always has a base to start from.
            val livedata =
                viewModel.annotationLiveData(EventApplicationStep.CONTACT_INFO)
            return livedata.value as EventApplicationStepAnnotation.ContactInfo?
                ?: EventApplicationStepAnnotation.ContactInfo()
        }

    override val themeNsEnabled = true

    override fun initView(view: View) {
        updateTopPadding(view)

        // Repeats the padding update on a later turn of the view's message queue, so it picks up
        // any topOffset the parent has set by then.
        view.post {
            updateTopPadding(view)
        }

        edit_text_parent_field.hint = R.string.utility_example_label.stringRes(
            requireContext(),
            "value" to HINT_EMAIL_PARENT
        )

        edit_text_coach_field.hint = R.string.utility_example_label.stringRes(
            requireContext(),
            "value" to HINT_EMAIL_COACH
        )

        edit_text_parent_field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val newText = sequence.toString()
                // The text is saved even when it is invalid; the error only marks the field.
                if (!newText.isValidEmail()) {
                    edit_text_parent_field.error =
                        R.string.invalid_email_error_utility.stringRes(requireContext())
                }
                // copy keeps the other stored email and replaces only this one, e.g. stored
                // (parent "a", coach "b") plus typed "x" gives (parent "x", coach "b").
                val newValue = contactInfoAnnotation.copy(
                    _parentsEmail = newText
                )
                viewModel.saveAnnotation(newValue)
            }
        })

        edit_text_coach_field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val newText = sequence.toString()
                if (!newText.isValidEmail()) {
                    edit_text_coach_field.error =
                        R.string.invalid_email_error_utility.stringRes(requireContext())
                }
                // Same merge as the parent field, replacing only the coach email.
                val newValue = contactInfoAnnotation.copy(
                    _coachEmail = newText
                )
                viewModel.saveAnnotation(newValue)
            }
        })

        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            update(it)
        }

        val livedata = viewModel.annotationLiveData(EventApplicationStep.CONTACT_INFO)
        livedata.observe(viewLifecycleOwner) { annotation ->
            updateAnnotations(annotation as EventApplicationStepAnnotation.ContactInfo)
        }
    }

    // Annotation updates that arrive before the event LiveData has a value are dropped; the event
    // observer later fills the fields from the stored annotation.
    fun updateAnnotations(annotations: EventApplicationStepAnnotation.ContactInfo) {
        val value = viewModel.eventLiveData.value as EventApplication?
        if (value != null) {
            update(value, annotations)
        }
    }

    private fun update(eventApplication: EventApplication) {
        update(eventApplication, contactInfoAnnotation)
    }

    // eventApplication is not read here; both fields come only from the annotation, and a null
    // email is shown as empty text.
    private fun update(
        eventApplication: EventApplication,
        annotations: EventApplicationStepAnnotation.ContactInfo
    ) {
        edit_text_parent_field.text(annotations._parentsEmail ?: "")
        edit_text_coach_field.text(annotations._coachEmail ?: "")
    }

    private fun updateTopPadding(view: View) {
        // The cast throws if the parent fragment is absent or of another type.
        val topPadding = (parentFragment as EventApplicationFragment).topOffset

        view.setPadding(
            view.paddingLeft,
            topPadding,
            view.paddingRight,
            view.paddingBottom)
    }

    companion object {
        const val HINT_EMAIL_PARENT = "Parent@email.com"
        const val HINT_EMAIL_COACH = "Coach@email.com"
    }
}
