/*
 * Maps users to a Theme, maps themes to style resources, and reads a theme back from a context
 * attribute. A user's theme feeds themeNsResId, which either wraps a Context or is set on a
 * BaseFragment. The function forms at the end delegate to the properties.
 */
package com.beltetia.ui.extension

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.R
import com.beltetia.ui.UiDevSettings
import com.beltetia.ui.view.base.BaseFragment

val User.themeNs: Theme
    get() {
        // A forced global theme from dev settings wins over the role; only PLAYER gets DARK.
        return UiDevSettings.forceGlobalTheme ?: when (roleType) {
            UserRole.Type.PLAYER -> Theme.DARK
            else -> Theme.NORMAL
        }
    }

val Theme.themeNsResId: Int
    get() = when (this) {
        Theme.DARK -> R.style.NorthStartTheme_Dark
        else -> R.style.NorthStartTheme
    }

fun Context.globalTheme(): Theme? {
    val typedValue = TypedValue()
    val theme = this.theme
    theme.resolveAttribute(R.attr.globalTheme, typedValue, false)

    // Only a decimal integer counts, and its value indexes Theme.values(), so an index past the
    // last theme gives null.
    return if (typedValue.type == TypedValue.TYPE_INT_DEC) {
        Theme.values().getOrNull(typedValue.data)
    } else {
        null
    }
}

fun Context.withThemeNs(theme: Theme): ContextThemeWrapper {
    return ContextThemeWrapper(this, theme.themeNsResId)
}

fun BaseFragment.withThemeNs(theme: Theme) {
    overrideThemeResId = theme.themeNsResId
}

// Function forms of themeNs and themeNsResId, as some callers name them; the JVM names keep them
// apart from the property getters.
@JvmName("themeNsOfUser") fun User.getThemeNs(): Theme = themeNs
@JvmName("themeNsFor") fun getThemeNs(user: User): Theme = user.themeNs
@JvmName("themeNsResIdOfTheme") fun Theme.getThemeNsResId(): Int = themeNsResId
@JvmName("themeNsResIdFor") fun getThemeNsResId(theme: Theme): Int = theme.themeNsResId
