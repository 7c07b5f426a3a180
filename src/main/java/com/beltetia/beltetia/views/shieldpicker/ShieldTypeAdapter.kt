package com.beltetia.beltetia.views.shieldpicker

import androidx.recyclerview.widget.DiffUtil
import com.beltetia.domain.models.shield.ShieldType

/**
 * Matching rows by id lets a selection change rebind the same row rather than replace it. Content
 * equality then decides whether it redraws.
 */
val DIFF_CALLBACK: DiffUtil.ItemCallback<ShieldType> = object : DiffUtil.ItemCallback<ShieldType>() {
    override fun areItemsTheSame(oldShieldType: ShieldType, newShieldType: ShieldType): Boolean {
        // Shield types are identified by their ID
        return oldShieldType.id == newShieldType.id
    }

    override fun areContentsTheSame(oldShieldType: ShieldType, newShieldType: ShieldType): Boolean {
        // NOTE: if you use equals, your object must properly override Object#equals()
        // Incorrectly returning false here will result in too many animations.
        return oldShieldType == newShieldType
    }
}
