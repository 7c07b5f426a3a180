/*
 * Inflates its item layout once at construction, then each bind sizes the view for a LinearLayout
 * parent and shows the club's logo.
 */
package com.beltetia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.postcard.LockedMatchProgressPostCard
import com.beltetia.ui.R
import com.beltetia.ui.references.logo_view
import kotlin.jvm.JvmOverloads

class MatchLockedProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the inflated layout its children, so logo_view is present
        // before bind runs.
        inflater.inflate(R.layout.view_match_locked_progress_item, this, true)
    }

    fun bind(club: LockedMatchProgressPostCard.Club) {
        // Overrides any XML params; weight 1 gives each item an equal share of the parent's
        // leftover space.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)

        logo_view.set(club.logoUrl)
    }
}
