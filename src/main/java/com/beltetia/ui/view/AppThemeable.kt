/*
 * Interface for views with normal and dark styling. updateTheme first records the theme through
 * setTheme, then applies the matching style.
 */
package com.beltetia.ui.view

import com.beltetia.domain.utils.Theme

interface AppThemeable {
    val currentTheme: Theme

    fun styleForDarkTheme()
    fun styleForNormalTheme()
    fun setTheme(theme: Theme)
    fun updateTheme(theme: Theme) {
        setTheme(theme)
        when (theme) {
            Theme.NORMAL -> styleForNormalTheme()
            Theme.DARK -> styleForDarkTheme()
        }
    }
}
