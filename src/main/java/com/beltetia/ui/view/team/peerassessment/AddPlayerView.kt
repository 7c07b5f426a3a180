/*
 * A ConstraintLayout that inflates the add-player layout and exposes its checkbox, call-to-action
 * text and name field. The checkbox and the CTA both start hidden, and the adapter fades in one of
 * them depending on its save mode.
 */
package com.beltetia.ui.view.team.peerassessment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R

internal class AddPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_add_player, this)

        // Margin layout params let the adapter cast them and set a top margin.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Layout previews in the editor skip the runtime setup.
        if (!isInEditMode) {
            initView()
        }
    }

    private fun initView() {
        checkBox.visibility = View.GONE
        ctaText.visibility = View.GONE

        isFocusableInTouchMode = true
        isFocusable = true
    }

    /**
     * These are looked up with findViewById on every access and are not cached.
     */
    val checkBox
        get() = findViewById<AppCompatCheckBox>(R.id.check_box)
    val ctaText
        get() = findViewById<AppCompatTextView>(R.id.text_add_player_cta)
    val editText
        get() = findViewById<AppCompatEditText>(R.id.edit_text_add_player)

}
