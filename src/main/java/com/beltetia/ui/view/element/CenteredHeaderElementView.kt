/*
 * Renders a header with a title, a subtitle and an icon button that opens the element's detail
 * action. The layout is inflated once, at construction. Data binding and theming are separate
 * steps: onSetElement fills in the text and the button, while setThemeDark and setThemeNormal only
 * recolour the two text views through colour resources. Either theme call can therefore come
 * before or after the data is bound without one overwriting the other. Any exception thrown while
 * binding data goes to handle instead of reaching the caller.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.CenteredHeaderElement
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementCenteredHeaderBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementRelativeLayout

class CenteredHeaderElementView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ElementRelativeLayout<CenteredHeaderElement>(context, attrs, defStyleAttr), ElementView<CenteredHeaderElement>, ViewBindingView<CardElementCenteredHeaderBinding> {
    init {
        inflate()
    }

    override fun onSetElement(element: CenteredHeaderElement) {
        binding { bindElementData(element, this) }
    }

    /**
     * Changes only the two text colours; the button and the background are left as they are.
     */
    override fun setThemeDark() = binding { applyDarkTheme(this) }

    override fun setThemeNormal() = binding { applyNormalTheme(this) }

    companion object {
        private fun bindElementData(element: CenteredHeaderElement, binding: CardElementCenteredHeaderBinding) = binding.apply {
            try {
                // Everything inside this block runs under the try, so an exception at any step
                // skips the remaining steps.
                element.data.apply {
                    textTitle.textOrGone(titleText)
                    subtextTitle.textOrGone(subtitleText)

                    // The listener is attached only when detail_action is non-null, and the next
                    // line passes the same value to visibleGone to set the button's visibility.
                    detail_action?.let { action ->
                        reportMatchIbtn.setOnClickListener { view -> openActionDeeplink(action, view) }
                    }
                    reportMatchIbtn.visibleGone(detail_action)
                }
            } catch (e: Exception) {
                e.handle()
            }
        }

        private fun applyNormalTheme(binding: CardElementCenteredHeaderBinding) = with(binding) {
            textTitle.textColorRes(R.color.typography_primary)
            subtextTitle.textColorRes(R.color.typography_secondary)
        }

        /**
         * Uses the negative typography colours, which are meant for text drawn on a dark
         * background.
         */
        private fun applyDarkTheme(binding: CardElementCenteredHeaderBinding) = with(binding) {
            textTitle.textColorRes(R.color.typography_negative)
            subtextTitle.textColorRes(R.color.typography_negative_secondary)
        }

        private fun openActionDeeplink(action: Action, anchor: View) {
            // Launches with the tapped view's context, so it needs no reference to the header view
            // itself.
            action.deeplink.execute(anchor.context)
        }
    }
}
