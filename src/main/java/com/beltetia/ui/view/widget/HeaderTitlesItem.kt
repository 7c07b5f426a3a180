/*
 * Fills a title and subtitle row from a User or from plain strings. Each setter writes straight to
 * the inflated views. The row can be restyled for a dark or light background.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.include_title_and_subtitle_item.view.*

class HeaderTitlesItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.include_title_and_subtitle_item, this)
    }

    fun setItem(user: User?) {
        // A null user gives an empty title rather than leftover text.
        title_tv.text = user?.fullName ?: ""
        val logo = user?.clubLogo
        subtitle_tv.textOrGone(user?.clubName)
        // The logo image is visible only when the user has a club logo.
        subtitle_iv.visibleGone(logo != null)
        // Called even with a null logo, after visibility is already set.
        subtitle_iv.set(logo)
    }

    fun setTitle(title: String?) {
        title_tv.text = title
    }

    fun setSubtitle(title: String?) {
        subtitle_tv.text = title
    }

    fun setTheme(theme: Theme) {
        // Only Theme.DARK gets the negative headline; every other theme uses Headline.
        title_tv.style(if (theme == Theme.DARK) R.style.HeadlineNegative else R.style.Headline)
    }
}
