/*
 * Shows one line of match-result text, taken from the constructor and replaceable through setText;
 * both paths write the binding's text view.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.ui.databinding.ViewMatchResultStatusBinding
import com.beltetia.ui.view.base.ViewBindingView

class ViewMatchResultStatus @JvmOverloads constructor(
    context: Context,
    val text: String = "",
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewBindingView<ViewMatchResultStatusBinding> {

    init {
        inflate()
        // Runs after inflate() since it goes through binding; later setText calls leave the text
        // property at its constructor value.
        setText(text)
    }

    companion object {
        private fun applyTextToBinding(text: String, b: ViewMatchResultStatusBinding) {
            b.textView.setText(text)
        }
    }

    fun setText(text: String) {
        binding {
            applyTextToBinding(text, this)
        }
    }

}
