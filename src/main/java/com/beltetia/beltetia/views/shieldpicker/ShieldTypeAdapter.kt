package com.beltetia.beltetia.views.shieldpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.beltetia.R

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

/**
 * The shield picker's grid: one ShieldTypeViewHolder row per shield type, clicks going to
 * itemClickListener.
 */
class ShieldTypeAdapter(
    private val itemClickListener: OnItemClickListener
) : ListAdapter<ShieldType, ShieldTypeViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShieldTypeViewHolder =
        ShieldTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_shield_type_picker, parent, false)
        )

    override fun onBindViewHolder(holder: ShieldTypeViewHolder, position: Int) {
        holder.bindTo(getItem(position), itemClickListener)
    }
}
