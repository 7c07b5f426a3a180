/*
 * Edits a phone-number bio property by inflating a layout with a spinner and a text field and
 * giving both to a PhoneNumberController. bind records the property and loads its stored value
 * into the controller. On each edit the controller's callback marks non-empty invalid input with
 * an error. It then reports the E.164 number, or null when the input is invalid, as a
 * BioPropertyMutator through onValueChanged. Callbacks are kept in a delegate, so unbind clears
 * them there.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.model.bio.bioValue
import com.beltetia.ui.util.controllers.PhoneNumberController

class BioPhoneView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BioPropertyView {

    companion object {
        val LAYOUT = R.layout.item_bio_phone
    }

    /**
     * Stays null until bind runs, and until then edits are reported to no one.
     */
    var property: BioProperty.PhoneNumber? = null
    lateinit var controller: PhoneNumberController
    private val delegate: BioPropertyViewDelegate = BioPropertyViewDelegate()
    override var requiresUpdate:Boolean
        get() = delegate.requiresUpdate
        set(value) {
            delegate.requiresUpdate = value
        }
    override var onValueChanged: ((BioPropertyMutator<*>) -> Unit)?
        get() = delegate.onValueChanged
        set(value) {
            delegate.onValueChanged = value
        }

    override var onAction: ((BioPropertyValue<BioProperty<Any>>) -> Unit)?
        get() = delegate.onAction
        set(value) {
            delegate.onAction = value
        }

    init {
        inflate(context, LAYOUT, this)

        // A view built in code has no layout params yet, so it defaults to full width and content
        // height.
        if (layoutParams == null) {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val spinnerView = findViewById<AppCompatSpinner>(R.id.spinner_view)
        val editTextView = findViewById<AppCompatEditText>(R.id.edit_text_view)
        val theme = context.globalTheme()
        // The callback receives the raw input and whether it parses as a valid number.
        controller = PhoneNumberController(context, spinnerView, editTextView, theme, null) { input, isValid ->
            val editText = findViewById<AppCompatEditText>(R.id.edit_text_view)
            // Only non-empty input that is not a valid number shows an error
            val emptyOrValid = input.isEmpty() || isValid

            val errorMessage = if (!emptyOrValid) {
                "Invalid number"
            } else {
                null
            }
            editText.error = errorMessage

            val phoneNumber = if (isValid) controller.getCurrentPhoneNumberE164() else null
            property?.let { property ->
                onValueChanged?.invoke(BioPropertyMutator(property, phoneNumber))
            }
        }
    }

    fun bind(propertyValue: BioPropertyValue<BioProperty.PhoneNumber>) {
        property = propertyValue.property
        val value = propertyValue.bioValue()
        // A missing stored value passes null to the controller.
        controller.setPhoneNumber(value?.value)
    }

    override fun onUnbind() {
        // This forwards to the delegate's empty hook, so nothing extra is released here.
        delegate.onUnbind()
    }

    override fun unbind() {
        // This clears the delegate's onValueChanged and onAction, so later edits and actions go
        // nowhere.
        delegate.unbind()
    }

}
