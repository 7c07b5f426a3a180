/*
 * Base for achievement card views: creates a large-elevation card through CardPostCardView, turns
 * manual theming off and applies the dark-theme styling as soon as the view is initialised.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.ui.view.CardPostCardView as PostCardView

abstract class AchievementPostCardView<T : PostCard> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<T>(context, attrs, defStyle, false, PostCardView.Elevation.LARGE) {

    override var manualThemingEnabled: Boolean = false

    override fun onInitView() {
        styleForDarkTheme()
    }
}
