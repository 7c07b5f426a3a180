/*
 * An empty-state view with a title and subtitle inflated from layout_empty_simple. It is styled
 * like ImageSimpleEmptyView but sets no default layout params.
 */
package com.beltetia.ui.view.widget.state

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.R
import com.beltetia.ui.view.AppThemeable
import kotlinx.android.synthetic.main.layout_empty_simple.view.*

class SimpleEmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AppThemeable {
    override var currentTheme: Theme = Theme.NORMAL

    // Stores the theme only and restyles nothing by itself.
    override fun setTheme(theme: Theme) {
        currentTheme = theme
    }

    val titleTextView: TextView
        get() = text_title

    val subtitleTextView: TextView
        get() = text_subtitle

    // Calls AppThemeable's default implementation explicitly.
    override fun updateTheme(theme: Theme) {
        super<AppThemeable>.updateTheme(theme)
    }

    // Dark styling uses the negative title style and the negative secondary footnote style;
    // styleForNormalTheme switches both back.
    override fun styleForDarkTheme() {
        titleTextView.style(R.style.Title3Negative)
        subtitleTextView.style(R.style.FootnoteNegativeSecondary)
    }

    override fun styleForNormalTheme() {
        titleTextView.style(R.style.Title3)
        subtitleTextView.style(R.style.Footnote)
    }

    init {
        inflate(context, R.layout.layout_empty_simple, this)
    }
}
