/*
 * Wraps the default card parsing. After the delegate builds an ElementCard, unsupported elements
 * are logged and removed, and the card id is set again on the remaining elements. The whole card
 * becomes null only when something was removed and some element cannot stand alone.
 */
package com.beltetia.domain.jsonadapters

import android.util.Log
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

/**
 * Handles the removal of unsupported and null-elements.
 */
class CardJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<ElementCard>): ElementCard? {
        val card = delegate.fromJson(reader)

        // Remove unsupported elements
        var remove = false
        var fail = false
        val removal = mutableListOf<Element<*>>()
        card?.elements?.forEach { element ->
            if (element.type == ElementType.UNSUPPORTED) {
                Log.w(TAG, "read() card with id: ${card.idAsString} of type:" +
                        "$element has unsupported or null-element")
                removal.add(element)
                remove = true
                Log.v(TAG, "Removed unsupported element $element")
            } else if (!element.canStandAlone) {
                fail = true
            }
        }
        // Removals are collected first and applied after the loop, so the list is not changed
        // while forEach walks it.
        card?.apply { elements -= removal }
        card?.setElementsCardId()

        return when {
            // Example: one UNSUPPORTED element plus one element with canStandAlone false gives
            // null; with no UNSUPPORTED element the card is returned even when fail is set.
            remove && fail -> null
            else -> card
        }
    }

    companion object {
        const val TAG = "CardTypeAdapterFactory"
    }
}
