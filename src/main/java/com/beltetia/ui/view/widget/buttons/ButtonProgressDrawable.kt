/*
 * Shows a spinning CircularProgressDrawable as the end compound drawable of a button while work is
 * in progress. start and stop attach and detach the drawable together with the invalidation
 * callback, and progress picks one of them. clear stops the spinner and drops the button
 * reference, after which start and stop change only the drawable.
 */
package com.beltetia.ui.view.widget.buttons

import android.graphics.drawable.Drawable
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.airbnb.paris.utils.setPaddingEnd
import com.airbnb.paris.utils.setPaddingStart
import com.beltetia.ui.R
import com.beltetia.ui.extension.toPx

class ButtonProgressDrawable(_button: Button) {

    var button: Button? = null

    private val progressDrawable: CircularProgressDrawable = CircularProgressDrawable(_button.context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(ContextCompat.getColor(_button.context, R.color.black))
    }

    private val progressDrawableCallback : Drawable.Callback

    init {
        // The same value sets both side paddings and the drawable's square bounds.
        val diameterPx = 36.toPx()

        _button.setPaddingEnd(diameterPx)
        _button.setPaddingStart(diameterPx)
        // Bounds are set up front because setCompoundDrawables uses the drawable's existing bounds
        // rather than its intrinsic size.
        progressDrawable.setBounds(0, 0, diameterPx, diameterPx)

        progressDrawableCallback = object : Drawable.Callback {
            // Each animation frame redraws the button. Once clear has run, it does nothing.
            override fun invalidateDrawable(who: Drawable) { button?.invalidate() }

            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) { }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) { }
        }

        button = _button
    }

    fun clear() {
        stop()
        button = null
    }

    fun start() {
        button?.setCompoundDrawables(null, null, progressDrawable, null)
        // The callback is attached only while the spinner runs, and stop clears it again.
        progressDrawable.callback = progressDrawableCallback
        progressDrawable.start()
    }

    fun stop() {
        button?.setCompoundDrawables(null, null, null, null)
        progressDrawable.callback = null
        progressDrawable.stop()
    }

    fun progress(enabled: Boolean) = if (enabled) start() else stop()
}
