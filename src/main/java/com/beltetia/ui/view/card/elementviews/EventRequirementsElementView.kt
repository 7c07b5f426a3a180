/*
 * Renders an event's requirements block whose look follows the isLocked flag: locked shows the
 * lock icon, negative text colour and a black background, while unlocked shows the unlocked icon,
 * primary text colour and a white background. onSetElement also joins the requirement strings into
 * one text view and shows a call-to-action button only when the data has a cta, and any exception
 * during binding is passed to handle.
 */
package com.beltetia.ui.view.card.elementviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.card.elements.EventRequirementsElement
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class EventRequirementsElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<EventRequirementsElement>(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.card_element_event_requirements, this)
    }

    @SuppressLint("SetTextI18n")
    override fun onSetElement(element: EventRequirementsElement) {
        try {
            val data = element.data
            findViewById<ImageView>(R.id.icon_iv).apply {
                setImageDrawable(ContextCompat.getDrawable(context, if (data.isLocked) R.drawable.ic_lock_png else R.drawable.unlocked))
            }
            findViewById<AppCompatTextView>(R.id.title_tv).text = data.title
            findViewById<AppCompatTextView>(R.id.subtitle_tv).text = data.subtitle
            // The text is cleared first so a rebind does not append to the previous element's
            // requirements; each entry is then added after a newline, so ["A", "B"] ends up as
            // "\nA\nB" and an empty list leaves the view empty.
            findViewById<AppCompatTextView>(R.id.requirements_tv).text = ""
            data.requirementsTexts.forEach {
                findViewById<AppCompatTextView>(R.id.requirements_tv).text = "${findViewById<AppCompatTextView>(R.id.requirements_tv).text}\n$it"
            }

            findViewById<AppCompatTextView>(R.id.title_tv).textColorRes(if (data.isLocked) R.color.typography_negative else R.color.typography_primary)
            findViewById<AppCompatTextView>(R.id.subtitle_tv).textColorRes(if (data.isLocked) R.color.typography_negative else R.color.typography_primary)
            findViewById<AppCompatTextView>(R.id.requirements_tv).textColorRes(if (data.isLocked) R.color.typography_negative else R.color.typography_primary)

            setBackgroundColor(ContextCompat.getColor(context, if (data.isLocked) R.color.black else R.color.white))

            data.cta?.let { cta ->
                findViewById<Button>(R.id.cta_btn).apply {
                    text = cta.title
                    DeeplinkController.applyDeepLink(this, cta.getDeeplink(element.source))
                }
            }

            // This runs after the cta block, so a missing cta hides the button while any earlier
            // title and deeplink on it stay unchanged.
            findViewById<Button>(R.id.cta_btn).visibleGone(data.cta != null)
        } catch (e: Exception) {
            handle(e)
        }
    }
}
