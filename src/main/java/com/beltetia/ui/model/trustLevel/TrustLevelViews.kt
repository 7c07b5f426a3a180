/*
 * Shows a trust level from 0 to 3 as a matching icon and number inside a layout group, and hides
 * the group when the level is null or out of range.
 */
package com.beltetia.ui.model.trustLevel

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.beltetia.domain.models.postcard.EventPostCard
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle

fun setTrustLevel(group: Group, image: ImageView, textViewValue: TextView, trustLevelValue: Int?) {
    if (trustLevelValue == null) {
        group.gone()
        return
    }

    val resource = when (trustLevelValue) {
        0 -> R.drawable.ic_trust_level_0
        1 -> R.drawable.ic_trust_level_1
        2 -> R.drawable.ic_trust_level_2
        3 -> R.drawable.ic_trust_level_3
        else -> null
    }

    if (resource != null) {
        image.setImageResource(resource)
        textViewValue.text(trustLevelValue.toString())
        group.visible()
    } else {
        // A level outside 0..3, such as 4 or -1, is passed to handle() as an exception, and the
        // group is hidden rather than left with an empty icon.
        EventPostCard.InvalidTrustLevelException(trustLevelValue).handle()
        group.gone()
    }
}
