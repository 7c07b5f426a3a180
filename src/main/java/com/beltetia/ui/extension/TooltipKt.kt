package com.beltetia.ui.extension

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.annotation.StringRes
import com.beltetia.ui.R
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import jonathanfinerty.once.Once

/**
 * Create and configure a Tooltip without showing (Build & Show Pattern)
 *
 * @param context Context to create Tooltip
 * @param block Builder block to configure the tooltip for example text, arrow, etc ...
 */
fun createTooltip(context: Context, block: (Tooltip.Builder) -> Unit): Tooltip {
    // Same defaults as showTooltipOnce; the block runs after them, so it can override any of them.
    val builder = Tooltip.Builder(context)
        .styleId(R.style.TooltipStyle)
        .typeface(Typeface.DEFAULT_BOLD)
        .arrow(true)
        .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
        .overlay(false)
    block.invoke((builder))
    return builder.create()
}

/**
 * Shows a tooltip anchored to [anchorView] every time it is called.
 */
fun showTooltip(
    anchorView: View,
    @StringRes textRes: Int,
    gravity: Tooltip.Gravity,
    builderBlock: Tooltip.Builder.() -> Unit = {},
    onHidden: (Tooltip) -> Unit = {}) {
    // A null key skips the shown-once check and never marks anything done.
    showTooltipOnce(anchorView, textRes, gravity, null, builderBlock, onHidden)
}

/**
 * Shows a tooltip anchored to [anchorView]. When [key] is set, the tooltip is shown
 * only once for that key; returns null if it has already been shown.
 */
fun showTooltipOnce(
    anchorView: View,
    @StringRes textRes: Int,
    gravity: Tooltip.Gravity,
    key: String?,
    builderBlock: Tooltip.Builder.() -> Unit = {},
    onHidden: (Tooltip) -> Unit = {})
    : Tooltip? {
    // Returns before any tooltip is built once the key is done.
    if (key != null && Once.beenDone(key)) {
        return null
    }

    val context = anchorView.context
    val builder = Tooltip.Builder(context)
        .styleId(R.style.TooltipStyle)
        .typeface(Typeface.DEFAULT_BOLD)
        .arrow(true)
        .closePolicy(ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME)
        .overlay(false)
    builder.anchor(anchorView, 0, 0, true)
    builder.text(textRes)
    builderBlock.invoke(builder)

    val tooltip = builder.create()
    // Posting defers showing until after the current frame, once the anchor has been laid out.
    anchorView.post(object : Runnable {
        override fun run() {
            tooltip.doOnHidden { onHidden(it) }
            if (key != null) {
                // Marked when shown, not here, so a tooltip that never appears can still show next
                // time.
                tooltip.doOnShown { Once.markDone(key) }
            }
            // A detached anchor has no window token, so showing is skipped and the key stays
            // unmarked.
            if (anchorView.windowToken != null) {
                tooltip.show(anchorView, gravity, false)
            }
        }
    })

    // Returned before the posted show has run.
    return tooltip
}
