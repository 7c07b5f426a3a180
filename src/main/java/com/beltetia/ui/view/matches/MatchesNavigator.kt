/*
 * Navigation targets that a matches screen can open from a given fragment.
 */
package com.beltetia.ui.view.matches

import androidx.fragment.app.Fragment

interface MatchesNavigator {
    fun toHomeMenu(from: Fragment)
    fun toNotifications(from: Fragment)
    fun toExplore(from: Fragment)
}
