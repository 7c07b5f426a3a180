/*
 * Switches for UI behaviour and debugging. The const values are inlined where they are used, so
 * changing them needs a rebuild, while the @JvmField vars can be flipped at runtime.
 */
package com.beltetia.ui

import com.beltetia.domain.utils.Theme
import com.beltetia.ui.extension.getThemeNsResId
import com.beltetia.ui.view.base.BaseFragment

object UiDevSettings {
    const val REBOUND_ANIMATIONS_ENABLED = true

    const val USE_THUMBNAIL_SIZE_POOLING = true

    @JvmField
    var FORCE_SCREEN_ROTATION = false

    @JvmField
    var SHOW_POSTCARD_DEBUG_INFO = false

    @JvmField
    var SHOW_PLAYER_RATINGS_ON_FIELD = false

    const val DEFAULT_REBOUND_SCALE = 0.95f

    const val BUTTON_SELECTED_REBOUND_SCALE = 1.08f

    const val POSTCARD_DEFAULT_REBOUND_MIN_SCALE = 0.97f

    const val DEBUG_VIEW_ENABLED = false

    /**
     * Overrides the theme of all fragments while set
     */
    var forceGlobalTheme: Theme? = null
        set(value) {
            field = value
            // Also pushes the matching theme resource to BaseFragment; null clears the override.
            BaseFragment.forceThemeResId = value?.getThemeNsResId()
        }
}
