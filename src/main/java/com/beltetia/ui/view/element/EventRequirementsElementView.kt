/*
 * Binds an event-requirements element into an inflated constraint layout and changes its icon,
 * text colours and background by whether the event is locked. onSetElement writes the title,
 * subtitle and requirement lines, then shows a deep-linked call-to-action button only when the
 * data has one. Any exception while binding goes to handle() and is not rethrown.
 */
package com.beltetia.ui.view.element

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.beltetia.domain.models.card.elements.EventRequirementsElement
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementEventRequirementsBinding
import com.beltetia.ui.deeplink.DeeplinkController.applyDeepLink
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class EventRequirementsElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ElementConstraintLayout<EventRequirementsElement>(context, attrs, defStyleAttr), ElementView<EventRequirementsElement>, ViewBindingView<CardElementEventRequirementsBinding> {

    init {
        // The binding must be inflated here, before onSetElement is called, because every step in
        // that method reads views from it.
        inflate()
    }

    @SuppressLint("SetTextI18n")
    override fun onSetElement(element: EventRequirementsElement) = binding {
        try {
            val data = element.data

            iconIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (data.isLocked) R.drawable.ic_lock_png else R.drawable.unlocked,
                ),
            )

            textTitle.text = data.title
            subtextTitle.text = data.subtitle

            // Clearing first keeps a repeated call from appending to the lines of an earlier
            // element.
            requirementsTv.text = ""

            data.requirementsTexts.forEach {
                // Each entry is added after a line break, so ["A", "B"] gives "\nA\nB" and an
                // empty list leaves the text empty.
                requirementsTv.text = "${requirementsTv.text}\n$it"
            }

            textTitle.textColorRes(if (data.isLocked) R.color.typography_negative else R.color.typography_primary)
            subtextTitle.textColorRes(if (data.isLocked) R.color.typography_negative else R.color.typography_primary)
            requirementsTv.textColorRes(if (data.isLocked) R.color.typography_negative else R.color.typography_primary)

            // The locked/unlocked choice drives every visual step in the same way: lock icon,
            // negative text colour and black background, or unlocked icon, primary colour and
            // white.
            setBackgroundColor(ContextCompat.getColor(context, if (data.isLocked) R.color.black else R.color.white))

            data.cta?.let {
                ctaBtn.text = it.title
                // The deeplink is built with the element's source, so its target depends on where
                // the card is shown.
                ctaBtn.applyDeepLink(it.getDeeplink(element.source))
            }

            // This runs outside the let, so the button is hidden whenever cta is null.
            ctaBtn.visibleGone(data.cta != null)
        } catch (exception: Exception) {
            exception.handle()
        }
    }
}
