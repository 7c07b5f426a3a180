/*
 * Connects a club teams fragment to its activity-scoped view model: club data is observed into the
 * fragment's update, unbinding is tied to view destruction, the pager can open on the requested
 * gender's page, and loading then starts for the club id.
 */
package com.beltetia.ui.view.club

import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.view.base.DisposableBinder
import javax.inject.Inject

class ClubTeamsBinder @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor
) : DisposableBinder() {

    fun bind(fragment: ClubTeamsFragment) {
        val viewModel by fragment.activityViewModels<ClubTeamsViewModel>()
        val args = fragment.params

        viewModel.clubLiveData.observeAll(fragment.viewLifecycleOwner, fragment::update)

        fragment.onViewDestroyed { unbind() }

        if (args.gender != null) {
            val pager = fragment.requireView().findViewById<ViewPager2>(R.id.view_pager)
            val adapter = fragment.clubPagerAdapter
            val genderIndex = adapter.pages.indexOf(args.gender)
            // Passing false jumps straight to the page without a smooth-scroll animation.
            pager.setCurrentItem(genderIndex, false)
        }

        // Runs last, after the observer is registered and the pager is positioned.
        viewModel.init(args.clubId)
    }

}
