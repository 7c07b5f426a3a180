/*
 * Gives the shared endorse checkbox a user-specific presenter and a circular checkmark drawable,
 * plugging both in through the base class's presenter factory and style hooks.
 */
package com.beltetia.ui.view.widget.endorse.user

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.endorse.EndorseCheckBox
import com.beltetia.ui.view.widget.endorse.EndorseViewPresenter

class EndorseUserCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EndorseCheckBox<EndorseUserViewPresenter>(context, attrs) {
    override fun createPresenter(): EndorseUserViewPresenter =
        EndorseUserViewPresenter()

    @DrawableRes
    override fun getCheckboxStyle(): Int {
        return R.drawable.selector_add_checkmark_circle
    }
}
