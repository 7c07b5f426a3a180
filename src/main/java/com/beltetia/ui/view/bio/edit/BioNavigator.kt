/*
 * Declares how to build the Intent that opens stepped selection for a fandom type.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import android.content.Intent
import com.beltetia.domain.models.bio.BioFandomType

interface BioNavigator {
    fun steppedSelectionIntent(context: Context, type: BioFandomType): Intent
}
