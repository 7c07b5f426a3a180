/*
 * Connects a ShortlistFragment to the ShortlistViewModel shared across its activity. Shortlist
 * updates are observed for as long as the fragment's view lives, the binder unbinds when that view
 * is destroyed, and the pager opens on the gender named in the filter params. bind must run once
 * the view exists, because requireView throws otherwise.
 */
package com.beltetia.ui.view.shortlist

import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.view.base.DisposableBinder
import javax.inject.Inject

class ShortlistBinder @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor
) : DisposableBinder() {

    fun bind(fragment: ShortlistFragment) {
        val vm by fragment.activityViewModels<ShortlistViewModel>()
        val params = fragment.params

        vm.shortlistLiveData.observeAll(fragment.viewLifecycleOwner, fragment::update)

        // Unbind when this fragment's view goes.
        fragment.onViewDestroyed { unbind() }

        params.filter.gender?.let { gender ->
            val viewPager = fragment.requireView().findViewById<ViewPager2>(R.id.view_pager)
            // A gender that is not among the pages gives -1, which ViewPager2 clamps to the first
            // page; false makes it jump without animation.
            viewPager.setCurrentItem(fragment.pagerAdapter.pages.indexOf(gender), false)
        }
    }

}
