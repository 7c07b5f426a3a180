/*
 * Fills one shield-picker row from a ShieldType. The image comes from a type-specific drawable or
 * from pickerImageUrl. The name, lock icon and opacity reflect the enabled flag, and an accent
 * stroke marks the selected item. Taps report the bound item to the listener passed in from the
 * adapter.
 */
package com.beltetia.beltetia.views.shieldpicker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.then
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.imageview.RoundImageView

class ShieldTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindTo(shieldType: ShieldType, itemClickListener: OnItemClickListener) {
        itemView.findViewById<RoundImageView>(R.id.image_wiv).setPreventAutoCustomStrokeIdentifier(true)
        itemView.findViewById<RoundImageView>(R.id.image_wiv).allowCrossFade = true

        // Unrecognised types fall back to the same default drawable as SHIELD_TYPE_NORMAL. Only
        // SHIELD_TYPE_IMAGE loads from a URL.
        when (shieldType.type) {
            PlayerShield.Type.SHIELD_TYPE_NORMAL -> itemView.findViewById<RoundImageView>(R.id.image_wiv).setImageResource(R.drawable.shield_default_selector)
            PlayerShield.Type.SHIELD_TYPE_POTS -> itemView.findViewById<RoundImageView>(R.id.image_wiv).setImageResource(R.drawable.shield_pots_selector)
            PlayerShield.Type.SHIELD_TYPE_TOTS -> itemView.findViewById<RoundImageView>(R.id.image_wiv).setImageResource(R.drawable.shield_tots_selector)
            PlayerShield.Type.SHIELD_TYPE_IMAGE -> itemView.findViewById<RoundImageView>(R.id.image_wiv).loadImage(shieldType.pickerImageUrl)
            else -> itemView.findViewById<RoundImageView>(R.id.image_wiv).setImageResource(R.drawable.shield_default_selector)
        }

        itemView.findViewById<TextView>(R.id.name_tv).text = shieldType.name
        // Disabled items also show the lock icon and get the reduced alpha below, so the three
        // settings must change together.
        itemView.isEnabled = shieldType.enabled
        itemView.findViewById<ImageView>(R.id.lock_iv).visibleGone(!shieldType.enabled)

        itemView.findViewById<RoundImageView>(R.id.image_wiv).alpha = shieldType.enabled then 1f ?: 0.2f
        itemView.findViewById<TextView>(R.id.name_tv).alpha = shieldType.enabled then 1f ?: 0.2f

        // The stroke color is always the accent; only the width depends on selected, being either
        // 2 converted with ScreenParameters.toPx or 0.
        itemView.findViewById<RoundImageView>(R.id.image_wiv).strokeColor = ContextCompat.getColor(itemView.context, R.color.colorAccent)
        itemView.findViewById<RoundImageView>(R.id.image_wiv).strokeWidth = shieldType.selected then
            ScreenParameters.toPx(2f).toFloat() ?: 0f

        // Each bind replaces the listener, so a recycled row always reports the item it currently
        // shows.
        itemView.setOnClickListener {
            itemClickListener.onItemClick(shieldType)
        }
    }
}
