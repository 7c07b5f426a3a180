/*
 * Adds button helpers for tinting one compound drawable and for binding a CTA's title and
 * deeplink, optionally hiding the button when there is no CTA.
 */
package com.beltetia.ui.extension

import android.annotation.SuppressLint
import android.widget.Button

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.deeplink.applyTo

/**
 * The index follows getCompoundDrawables: 0 left, 1 top, 2 right, 3 bottom.
 */
@SuppressLint("ResourceType")
fun Button.drawableTint(
    drawableIndex: Int,
    @ColorRes colorRes: Int
) {

    this.context?.let {
        DrawableCompat.setTint(
            compoundDrawables[drawableIndex],
            ContextCompat.getColor(it, colorRes)
        )
        return
    }
}

fun Button.fromCTA(cta: CtaAction?, source: Origin) {
    text = cta?.title

    // applyTo returns Unit, so the lambda after the elvis runs only when cta is null and clears
    // any earlier click listener.
    cta?.let {
        it.applyTo(this, source)
    } ?: {
        setOnClickListener(null)
    }()
}

fun Button.fromCTAOrGone(cta: CtaAction?, source: Origin) {
    fromCTA(cta, source)
    // Runs after binding, so the button is also hidden when cta is null.
    visibleGone(cta)
}
