/*
 * Defines the contract for bio edit rows: a value-change callback, an action callback and an
 * update flag. unbind nulls both callbacks before calling the onUnbind hook.
 */
package com.beltetia.ui.view.bio.edit

import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue

interface BioPropertyView {
    var onValueChanged: ((mutator:BioPropertyMutator<*>) -> Unit)?
    var onAction: ((mutator:BioPropertyValue<BioProperty<Any>>) -> Unit)?
    var requiresUpdate: Boolean
    fun onUnbind() { }
    fun unbind() {
        onValueChanged = null
        onAction = null
        onUnbind()
    }
}
