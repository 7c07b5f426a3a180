/*
 * An empty-state view with a title and subtitle, inflated from layout_empty_simple_1. It restyles
 * both texts for dark or normal themes through the AppThemeable hooks, and code-created instances
 * get default layout params.
 */
package com.beltetia.ui.view.widget.state

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.R
import com.beltetia.ui.view.AppThemeable
import kotlinx.android.synthetic.main.layout_empty_simple_1.view.*

class ImageSimpleEmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AppThemeable {
    override var currentTheme: Theme = Theme.NORMAL

    // Only records the theme; no view is restyled here.
    override fun setTheme(theme: Theme) {
        currentTheme = theme
    }

    val titleTextView: TextView
        get() = text_title

    val subtitleTextView: TextView
        get() = text_subtitle

    // Names AppThemeable as the super target so its default body is called explicitly.
    override fun updateTheme(theme: Theme) {
        super<AppThemeable>.updateTheme(theme)
    }

    override fun styleForDarkTheme() {
        titleTextView.style(R.style.Title3Negative)
        subtitleTextView.style(R.style.FootnoteNegativeSecondary)
    }

    override fun styleForNormalTheme() {
        titleTextView.style(R.style.Title3)
        subtitleTextView.style(R.style.Footnote)
    }

    init {
        inflate(context, LAYOUT, this)

        // Code-created instances get full width and content height; params that a parent assigns
        // later replace these.
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    // LAYOUT holds the same layout id that init inflates.
    companion object {
        val LAYOUT = R.layout.layout_empty_simple_1
    }
}
