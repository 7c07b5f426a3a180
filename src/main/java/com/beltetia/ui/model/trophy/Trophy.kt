/*
 * Turns a domain trophy's level into display resources and tells DiffUtil how trophies in a list
 * relate. colorRes and getColor give a color even for a null trophy, but trophyDrawable has no
 * image outside levels 1 to 3.
 */
package com.beltetia.ui.model.trophy

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.ui.R

val Trophy?.colorRes
    @ColorRes
    get() = when (this?.level) {
        3    -> R.color.trophy_level_3
        2    -> R.color.trophy_level_2
        1    -> R.color.trophy_level_1
        else -> R.color.trophy_level_1
    }

val Trophy.trophyDrawable
    @DrawableRes
    get() = when (level) {
        3    -> R.drawable.ic_trophy_gold
        2    -> R.drawable.ic_trophy_silver
        1    -> R.drawable.ic_trophy_bronze
        else -> null
    }

@JvmField
val DIFF_CALLBACK: DiffUtil.ItemCallback<Trophy> = object: DiffUtil.ItemCallback<Trophy>() {
    // The payload is the whole new trophy, not a diff of fields.
    override fun getChangePayload(oldItem: Trophy, newItem: Trophy): Any? {
        return newItem
    }

    // A matching name is not enough. Both progress values must be 0f, or both must be above 0f. So
    // a trophy moving from 0f to 0.5f counts as a different item, and a negative progress on
    // either side also gives false.
    override fun areItemsTheSame(oldItem: Trophy, newItem: Trophy): Boolean {
        return oldItem.name == newItem.name
                       &&
                ((oldItem.progress == 0f && newItem.progress == 0f) ||
                        oldItem.progress > 0f && newItem.progress > 0f)
    }

    override fun areContentsTheSame(oldItem: Trophy, newItem: Trophy): Boolean {
        return oldItem == newItem
    }
}

/**
 * Returns 0 when the context is null. A null trophy still resolves, through the level-1 fallback
 * in colorRes.
 */
@ColorInt
fun Trophy?.getColor(context: Context?): Int {
    return context?.let { ContextCompat.getColor(it, this.colorRes) } ?: 0
}
