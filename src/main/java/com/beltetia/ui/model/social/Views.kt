/*
 * Formats a view count as a localized plural string using the app-wide resources.
 */
package com.beltetia.ui.model.social

import com.beltetia.domain.models.social.Views
import com.beltetia.ui.R
import com.beltetia.ui.UiApp

val Views.viewsText: String
    get() = UiApp.app.resources.getQuantityString(
        R.plurals.number_of_views,
        count,
        count
    )
