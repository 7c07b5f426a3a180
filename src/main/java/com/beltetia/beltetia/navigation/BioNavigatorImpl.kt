/*
 * Supplies the bio editor with an intent for the nested picker activity for a given fandom type.
 * It only builds the intent and leaves starting it to the caller.
 */
package com.beltetia.beltetia.navigation

import android.content.Context
import android.content.Intent
import com.beltetia.domain.models.bio.BioFandomType
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity
import com.beltetia.ui.view.bio.edit.BioNavigator
import javax.inject.Inject

class BioNavigatorImpl @Inject constructor(): BioNavigator {

    override fun steppedSelectionIntent(context: Context, type: BioFandomType): Intent {
        return BioNestedPickerActivity.getIntent(context, type)
    }

}
