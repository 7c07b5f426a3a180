// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip, not served by any registry here):
// shows its text in a PopupWindow beside the anchor on the side given by Gravity, and closes on
// the first touch anywhere (ClosePolicy), calling the shown/hidden callbacks.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes

class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var popup: PopupWindow? = null
    private var onShown: ((Tooltip) -> Unit)? = null
    private var onHidden: ((Tooltip) -> Unit)? = null

    fun doOnShown(action: (Tooltip) -> Unit): Tooltip = apply { onShown = action }

    fun doOnHidden(action: (Tooltip) -> Unit): Tooltip = apply { onHidden = action }

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (popup != null) return
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val textView = TextView(context, null, 0, builder.styleId).apply {
            text = builder.text
            builder.typeface?.let { typeface = it }
            val padding = (12 * density).toInt()
            setPadding(padding, padding, padding, padding)
            if (background == null) {
                background = GradientDrawable().apply {
                    setColor(Color.argb(230, 33, 33, 33))
                    cornerRadius = 8 * density
                }
                setTextColor(Color.WHITE)
            }
        }
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = true
        window.setTouchInterceptor { _, _ ->
            window.dismiss()
            builder.closePolicy.consume
        }
        window.setOnDismissListener {
            popup = null
            onHidden?.invoke(this)
        }

        val xOffset = if (builder.anchor === parent) builder.xOffset else 0
        val yOffset = if (builder.anchor === parent) builder.yOffset else 0
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = textView.measuredWidth
        val height = textView.measuredHeight
        val location = IntArray(2)
        parent.getLocationInWindow(location)
        val centerX = location[0] + (parent.width - width) / 2
        val centerY = location[1] + (parent.height - height) / 2
        var x = when (gravity) {
            Gravity.LEFT -> location[0] - width
            Gravity.RIGHT -> location[0] + parent.width
            else -> centerX
        } + xOffset
        val y = when (gravity) {
            Gravity.TOP -> location[1] - height
            Gravity.BOTTOM -> location[1] + parent.height
            else -> centerY
        } + yOffset
        if (fitToScreen) {
            x = x.coerceIn(0, (parent.rootView.width - width).coerceAtLeast(0))
        }
        popup = window
        window.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
        onShown?.invoke(this)
    }

    fun dismiss() {
        popup?.dismiss()
    }

    class Builder(private val context: Context) {
        internal var styleId = 0
        internal var typeface: Typeface? = null
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME
        internal var anchor: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var text: CharSequence? = null

        fun styleId(styleId: Int): Builder = apply { this.styleId = styleId }

        fun typeface(typeface: Typeface?): Builder = apply { this.typeface = typeface }

        // The stand-in draws neither an arrow nor an overlay.
        fun arrow(show: Boolean): Builder = this

        fun closePolicy(policy: ClosePolicy): Builder = apply { closePolicy = policy }

        fun overlay(show: Boolean): Builder = this

        fun anchor(view: View, xOffset: Int, yOffset: Int, follow: Boolean): Builder = apply {
            anchor = view
            this.xOffset = xOffset
            this.yOffset = yOffset
        }

        fun text(@StringRes text: Int): Builder = apply { this.text = context.getString(text) }

        fun create(): Tooltip = Tooltip(this)
    }
}
