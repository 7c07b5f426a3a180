/*
 * Navigation from a fragment to the home menu or notifications.
 */
package com.beltetia.ui.view.home

import androidx.fragment.app.Fragment

interface HomeNavigator {
    fun toHomeMenu(from: Fragment)
    fun toNotifications(from: Fragment)
}
