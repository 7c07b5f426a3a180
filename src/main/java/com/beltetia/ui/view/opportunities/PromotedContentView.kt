/*
 * Base for a promoted content item. It is a ConstraintLayout that inflates the layout its subclass
 * passes in. On bind it stores the model, lets the subclass fill its media through bindContent,
 * and sets the title and subtitle. Items with an action get a click handler, which calls the
 * onClick property if it is set and otherwise runs the action's deeplink. onItemVisible reports
 * brand impressions and passes visibility on to subclasses, and unbind leaves cleanup to onUnbind.
 */
package com.beltetia.ui.view.opportunities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.BrandImpressionTracking
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker

abstract class PromotedContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @LayoutRes val layout: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * When set, this replaces running the item's action on click. It is read when the click
     * happens, so it can be set after bind.
     */
    var onClick: ((view: View) -> Unit)? = null

    init {
        inflate(layout, true)

        // Keeps any layout params the view already has; otherwise the view fills its parent in
        // both directions.
        setLayoutParams(getLayoutParams() ?: ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.MATCH_PARENT
        ))
    }

    /**
     * This is null until the first bind. It is read again when impressions are tracked.
     */
    var model: PromotedContent? = null

    open fun bind(model: PromotedContent) {
        this.model = model
        bindContent(model)

        findViewById<TextView>(R.id.text_title).textOrGone(model.title)
        findViewById<TextView>(R.id.text_subtitle).textOrGone(model.subtitle)

        val action = model.action
        // Without an action no handler is set here, so an earlier one stays unless the caller
        // replaces it. The adapter sets its own handler before each bind.
        if (action != null) {
            this.onClick {
                val onClick = this@PromotedContentView.onClick
                if (onClick != null) {
                    onClick(this)
                } else {
                    executeCta(action)
                }
            }
        }
    }

    private fun executeCta(cta: CtaAction) {
        val deeplink = cta.getDeeplink(ViewOrigin.OPPORTUNITIES)
        // Nothing happens when the action has no deeplink for this origin.
        if (deeplink != null) {
            deeplink.execute(context)
        }
    }

    open fun bindContent(model: PromotedContent) {}

    open fun onVisibilityChanged(visible: Boolean) {}

    open fun onUnbind() {}

    fun onItemVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        BrandImpressionTracking.track(model?.brandImpression, this, visibleState, ViewOrigin.OPPORTUNITIES)
        onVisibilityChanged(visibleState.isVisible)
    }

    /**
     * Shows or hides the title, the subtitle and the overlay.
     */
    open fun setTextsVisible(visible: Boolean) {
        (arrayOf<View>(findViewById<TextView>(R.id.text_title), findViewById<TextView>(R.id.text_subtitle)) +
            findViewById<View>(R.id.view_overlay)).visibleGone(visible)
    }

    open fun unbind() {
        onUnbind()
    }
}
