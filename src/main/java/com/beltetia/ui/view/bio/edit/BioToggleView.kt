/*
 * Renders a bio property as an on/off switch and reports each user change through onValueChanged
 * as a mutator. Callbacks and the update flag live in the shared delegate. bind sets the title and
 * switch state for one toggle property and attaches a new listener for that property.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.model.bio.bioValue
import kotlinx.android.synthetic.main.item_bio_toggle.view.*

class BioToggleView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    @AttrRes val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BioPropertyView {

    private val delegate: BioPropertyViewDelegate = BioPropertyViewDelegate()

    override var onValueChanged: ((BioPropertyMutator<*>) -> Unit)? by delegate::onValueChanged
    override var onAction: (((BioPropertyValue<BioProperty<Any>>)) -> Unit)? by
    delegate::onAction
    override var requiresUpdate: Boolean by delegate::requiresUpdate
    override fun unbind() = delegate.unbind()
    override fun onUnbind() {
        delegate.onUnbind()
    }

    init {
        inflate(context, LAYOUT, this)

        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun bind(propertyValue: BioPropertyValue<BioProperty.Toggle>) {
        text_view.text = propertyValue.property.title(context)
        // The listener is detached first because setting isChecked fires it, which would report
        // the bound value back as a user change.
        toggle_view.setOnCheckedChangeListener(null)
        // A missing value shows the switch as off.
        toggle_view.isChecked = propertyValue.bioValue()?.value ?: false
        // The listener captures this bind's property, so a reused view reports changes for the
        // property it currently shows.
        toggle_view.setOnCheckedChangeListener { button, checked ->
            onValueChanged?.invoke(BioPropertyMutator(propertyValue.property, checked))
        }
    }

    companion object {
        val LAYOUT = R.layout.item_bio_toggle
    }
}
