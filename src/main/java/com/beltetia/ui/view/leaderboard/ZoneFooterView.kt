/*
 * Wraps the button_small_ns layout in a FrameLayout and passes the text property to the inner
 * button_view through textOrGone. Click listeners set on this view are attached to that button
 * rather than to the frame.
 */
package com.beltetia.ui.view.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton

import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R

import kotlinx.android.synthetic.main.button_small_ns.*

class ZoneFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        val LAYOUT = R.layout.button_small_ns
    }

    var text: String? = null
        set(value) {
            field = value
            updateText(value)
        }

    init {
        // Inflating with this frame as the root adds the layout's views as children, so
        // button_view exists before any text or listener is set.
        View.inflate(context, LAYOUT, this)

        // Gives a full-width, wrap-content default only while no params are set; a parent adding
        // the view with its own params replaces them.
        if (null == layoutParams) {
            layoutParams = MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun updateText(value: String?) {
        with(button_view as AppCompatButton) {
            textOrGone(value)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        button_view.setOnClickListener(l)
    }
}
