/*
 * An ErrorView that adopts the context's global theme when one exists.
 */
package com.beltetia.ui.view.widget.state

import android.content.Context
import android.util.AttributeSet
import com.airbnb.paris.extensions.style
import com.beltetia.ui.R
import com.beltetia.ui.extension.globalTheme

class NsErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ErrorView(context, attrs, defStyleAttr) {

    /**
     * The parent init has already inflated the views. The button style comes after the theme
     * assignment, so it overrides the one the setter applied; with no global theme, both steps are
     * skipped.
     */
    init {
        context.globalTheme()?.let {
            theme = it
            errorButton.style(R.style.ButtonSmallNs)
        }
    }
}
