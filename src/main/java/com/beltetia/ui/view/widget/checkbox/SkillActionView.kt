/*
 * Inflates the partial_skill_action_item layout into a padded row with a background taken from the
 * theme, then lets callers set its label and a rank badge. The badge (text_rank) has separate
 * setters for visibility, colour mode and rank value, and none of them depends on the label.
 */
package com.beltetia.ui.view.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.references.text_rank
import com.beltetia.ui.references.text_view

class SkillActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.partial_skill_action_item, this)
        // Both padding values go through the dp extension with this view's context. They are set
        // after inflation so they pad the whole row.
        val paddingVertical = 4.dp(context)
        val paddingHorizontal = 16.dp(context)
        this.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // R.attr.skillItemBackground is an attribute id, not a drawable, so it is resolved against
        // the current theme before it is used as a resource.
        this.setBackgroundResource(R.attr.skillItemBackground.resolveResId(context))
    }

    /**
     * This overload takes a string resource that may be null and passes it on to setTextRes, while
     * the String overload below assigns the text directly.
     */
    fun setText(@StringRes textRes: Int?) {
        text_view.setTextRes(textRes)
    }

    fun setText(text: String?) {
        text_view.text = text
    }

    fun setActionVisible(visible: Boolean) {
        text_rank.visibleGone(visible)
    }

    /**
     * Negative mode always uses the fixed warning oval. Otherwise the accent oval is resolved from
     * the theme attribute.
     */
    fun setNegativeMode(negative: Boolean) {
        text_rank.setBackgroundResource(
            if (negative) {
                R.drawable.shape_oval_warning
            } else {
                R.attr.iconOvalBackgroundAccent.resolveResId(context)
            }
        )
    }

    /**
     * A rank of 3 becomes "3", and a null rank hands null to textOrGone.
     */
    fun setRank(rank: Int?) = text_rank.textOrGone(rank?.toString())
}
