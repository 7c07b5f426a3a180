/*
 * Cicerone Screen base class. getActivityIntent cannot be overridden and returns null; getFragment
 * returns null unless a subclass overrides it.
 */
package com.beltetia.beltetia.views.match.inputv2.flow

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.Screen

abstract class SupportAppScreen : Screen() {

    fun getActivityIntent(context: Context): Intent? {
        return null
    }

    open fun getFragment(): Fragment? {
        return null
    }

}
