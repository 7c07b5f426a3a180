/*
 * Shows the profile views screen. On creation it titles and sets up the toolbar, and once creation
 * has finished it places a ProfileViewsListFragment in the fragment container.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the path by which this activity is opened as a deep link.
 */
@AppDeepLink("/me/profile_views")
@AndroidEntryPoint
class ProfileViewsActivity : ToolbarActivity(R.layout.activity_base_fragment_container),
    MvpView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = R.string.user_profileview_title.stringRes(this)
        toolbar.setUp()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Because this uses replace, each onPostCreate, including after recreation, swaps a new
        // list fragment in for whatever the container held.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ProfileViewsListFragment())
            .commit()
    }
}
