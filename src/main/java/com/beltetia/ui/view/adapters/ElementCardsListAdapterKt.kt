/*
 * Sets how the card list diffs new lists. Cards with equal idAsString count as the same item, and
 * a row redraws only when its elementsHash differs.
 */
@file:JvmName("ElementCardsListAdapterKt")

package com.beltetia.ui.view.adapters

import androidx.recyclerview.widget.DiffUtil
import com.beltetia.domain.models.card.ElementCard

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ElementCard>() {
    override fun areContentsTheSame(
        oldElementCard: ElementCard,
        newElementCard: ElementCard
    ): Boolean {
        return oldElementCard.elementsHash == newElementCard.elementsHash
    }

    override fun areItemsTheSame(oldElementCard: ElementCard, newElementCard: ElementCard): Boolean {
        return oldElementCard.idAsString == newElementCard.idAsString
    }
}
