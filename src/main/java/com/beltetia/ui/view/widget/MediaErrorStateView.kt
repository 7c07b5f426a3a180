/*
 * Inflates a fixed error-state layout through its view binding when it is constructed. It has no
 * state or methods of its own.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.databinding.ViewMediaErrorStateBinding
import com.beltetia.ui.view.base.ViewBindingView

class MediaErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ViewMediaErrorStateBinding> {

    init {
        inflate()
    }
}
