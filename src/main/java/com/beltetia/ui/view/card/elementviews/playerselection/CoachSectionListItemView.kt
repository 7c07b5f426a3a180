/*
 * Builds one coach row in code: the constructor inflates the coach selection layout into this view
 * and fills in the picture and name once. Optional flags make the name bold or shrink the row to a
 * compact size.
 */
package com.beltetia.ui.view.card.elementviews.playerselection

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.list_item_coach_selection.view.*

class CoachSectionListItemView : ConstraintLayout {

    constructor(context: Context, profilePictureUrl: String? = null, nameText: String?, isBold: Boolean = true, isSmall: Boolean = false): super(context) {
        inflate(context, R.layout.list_item_coach_selection, this)
        profile_image_View?.loadImage(profilePictureUrl)
        // A null name is shown as a dash.
        name_tv?.text = nameText ?: "-"
        if (isBold) {
            name_tv?.typeface = Typeface.DEFAULT_BOLD
        }

        // Compact rows get smaller vertical padding, a 14-unit square picture and 12 sp text. The
        // picture gets new layout params, which replace the ones from the layout.
        if (isSmall) {
            container?.setPadding(0, ScreenParameters.toPx(2f), 0, ScreenParameters.toPx(2f))
            profile_image_View?.layoutParams = LayoutParams(ScreenParameters.toPx(14f), ScreenParameters.toPx(14f))
            name_tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

}
