/*
 * Adds activity helpers that place a fragment into a container on first creation and register the
 * activity as the app's current one.
 */
package com.beltetia.ui.extension

import android.app.Activity
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.beltetia.ui.R
import com.beltetia.ui.UiApp

fun AppCompatActivity.setFragment(
    savedInstanceState: Bundle?,
    @IdRes containerId: Int = R.id.container,
    fragment: () -> Fragment
) {
    // A restored activity skips this because its fragments are restored with the saved state, and
    // adding one again would duplicate it; the lambda is invoked only when needed.
    if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment())
            .commit()
    }
}

fun Activity.setAsCurrentActivity() {
    UiApp.setCurrentActivity(this)
}
