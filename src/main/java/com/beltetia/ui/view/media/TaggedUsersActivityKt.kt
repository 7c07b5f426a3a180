/*
 * Adds a fragment to an activity's container, defaulting to R.id.container.
 */
@file:JvmName("TaggedUsersActivityKt")

package com.beltetia.ui.view.media

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.beltetia.ui.R

fun AppCompatActivity.setFragment(savedInstanceState: Bundle?, fragment: Fragment, @IdRes containerId: Int = R.id.container) {
    // With saved state the FragmentManager restores its own fragments, so replacing again would
    // add a duplicate.
    if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment).commit()
    }
}
