/*
 * Shows a bio property as read-only text with the property's hint, and passes the bound value to
 * onAction when the row is tapped. bind fills the text and stores the value in one long-lived
 * click listener. The listener reads that value and onAction only at tap time, so a tap before
 * bind or after unbind does nothing. Callbacks live in the delegate.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue

class BioTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BioPropertyView {

    companion object {
        val LAYOUT = R.layout.item_bio_text
    }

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
    /**
     * This one instance serves every bind; rebinding only replaces its propertyValue.
     */
    val onClick = ClickListener()

    init {
        inflate(context, LAYOUT, this)

        // A view built in code has no layout params yet, so it defaults to full width and content
        // height.
        if (layoutParams == null) {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setOnClickListener(onClick)
    }

    fun bind(propertyValue: BioPropertyValue<*>) {
        val property = propertyValue.property
        findViewById<AppCompatTextView>(R.id.text_view).apply {
            hint = property.hint(this@BioTextView.context)
            // A null value leaves the text empty, so the hint shows instead.
            text = propertyValue.value?.displayText
        }
        // The value is stored last so that a tap always reports what is currently displayed.
        onClick.propertyValue = propertyValue
    }

    override fun onUnbind() {
        delegate.onUnbind()
    }

    override fun unbind() {
        // Nulling onAction here makes later taps no-ops, even though the listener still holds the
        // old value.
        delegate.unbind()
    }

    inner class ClickListener : View.OnClickListener {
        var propertyValue: BioPropertyValue<*>? = null

        override fun onClick(v: View?) {
            propertyValue?.let { propertyValue ->
                // The bound value is handed on as-is; its concrete type is not known here
                @Suppress("UNCHECKED_CAST")
                onAction?.invoke(propertyValue as BioPropertyValue<BioProperty<Any>>)
            }
        }
    }

}
