/*
 * Edits one text bio property. bind applies the property's length, input type, line and hint
 * settings and shows the bound value. A watcher validates each edit, shows an error on the field
 * and reports the text through onValueChanged. The updateFlag, shared by watcher and bind, lets
 * the next bind of the same property keep the typed text instead of overwriting it.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.registerTextChangedListener
import com.beltetia.lib.extension.android.setTextWithoutChanges
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue
import kotlinx.android.synthetic.main.item_bio_edit_text.view.edit_text_view

class BioEditTextView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BioPropertyView by BioPropertyViewDelegate() {

    companion object {
        val LAYOUT = R.layout.item_bio_edit_text
    }

    // Set when a text change was propagated, so the next bind keeps the typed text
    var updateFlag: Boolean = false

    /**
     * Created once per view and reused on every bind, which only swaps its property; email
     * properties get the email error text, all others a generic one.
     */
    val textWatcher by lazy { BioTextWatcher(onError = {
        edit_text_view.error = (
            if (it is BioProperty.Email)
                R.string.invalid_email_error_utility
            else
                R.string.utility_invalid_value
        ).stringRes(context)
    }) }

    init {
        View.inflate(context, LAYOUT, this)
        // Defaults to full width and wrapped height only when no params exist yet, so params
        // supplied by a parent are kept.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun bind(propertyValue: BioPropertyValue<BioProperty.Text>) {
        with(propertyValue.property) {
            edit_text_view.maxEms = maxChars
            edit_text_view.filters = arrayOf(InputFilter.LengthFilter(maxChars))
            // All listed input type flags are OR-ed into one value, e.g. TYPE_CLASS_TEXT or
            // TYPE_TEXT_VARIATION_EMAIL_ADDRESS; a null list gives plain text.
            edit_text_view.inputType =
                inputTypes?.reduce { a, b -> a or b } ?: InputType.TYPE_CLASS_TEXT
            edit_text_view.maxLines = maxLines
            edit_text_view.hint = this@with.hint(context = context)
        }
        val text = propertyValue.value?.displayText
        // The && order matters: on a first bind updateFlag is false, so the lateinit property is
        // not read before it is set below. A recycled view bound to another property always shows
        // that property's value.
        val keepTypedText = updateFlag && textWatcher.property == propertyValue.property

        // Set before either branch, so later edits are validated and reported against the property
        // now bound.
        textWatcher.property = propertyValue.property
        // Normally the view takes the bound value without firing the watcher. After a propagated
        // edit of the same property, the typed text is kept, only the watcher is attached, and the
        // flag is cleared, so a single bind consumes it.
        if (!keepTypedText) {
            updateFlag = false
            edit_text_view.setTextWithoutChanges(
                string = text,
                textWatcher = textWatcher
            )
        } else {
            edit_text_view.registerTextChangedListener(textWatcher)
            updateFlag = false
        }
    }

    inner class BioTextWatcher(val onError: (BioProperty.Text) -> Unit) :
        TextWatcher {
        lateinit var property: BioProperty.Text

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s?.toString()
            // A null result from validate is treated as invalid and shows the error, but the text
            // is still reported below.
            if (property.validate(value = text) == null) onError(property)
            // With no callback set, nothing is reported and updateFlag stays unchanged.
            onValueChanged?.let {
                // Set before the callback runs, so a bind it causes sees the flag and keeps the
                // typed text.
                updateFlag = true
                it(
                    BioPropertyMutator<String>(
                        bioProperty = property,
                        value = text
                    )
                )
            }
        }
    }
}
