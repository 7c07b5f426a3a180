/*
 * Holds the BioPropertyView state for the views. They forward their properties here, so the
 * interface's default unbind nulls the callbacks stored here, not any fields on the view.
 */
package com.beltetia.ui.view.bio.edit

import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue

internal class BioPropertyViewDelegate : BioPropertyView {
    override var onValueChanged: ((property:BioPropertyMutator<*>) -> Unit)? = null
    override var onAction: ((property:BioPropertyValue<BioProperty<Any>>) -> Unit)? = null
    override var requiresUpdate: Boolean = false
    /**
     * Each override only calls the interface default.
     */
    override fun onUnbind() {
        super.onUnbind()
    }

    override fun unbind() {
        super.unbind()
    }
}
