/*
 * Navigator screen base class: subclasses override the fragment getter, and the non-open
 * getActivityIntent always returns null.
 */
package com.beltetia.beltetia.views.support.deleteuser

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.Screen

/**
 * {@link Fragment} and {@link Activity} creation abstraction.
 */
abstract class SupportAppScreen : Screen() {
    fun getActivityIntent(context: Context): Intent? = null

    open val fragment: Fragment?
        get() = null
}
