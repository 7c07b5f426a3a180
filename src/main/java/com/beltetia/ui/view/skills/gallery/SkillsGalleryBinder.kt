/*
 * Wires the skills gallery screen: tapping an item opens its skill video, error-button clicks and
 * swipe refreshes reload the fragment's adapter, and paging data from the view model is pushed
 * into the fragment. bind needs the fragment's view to exist already, because it calls
 * requireView.
 */
package com.beltetia.ui.view.skills.gallery

import android.view.View
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.view.base.DisposableBinder
import com.beltetia.ui.view.skills.userSkill.videoClick
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import io.reactivex.Observable
import javax.inject.Inject

class SkillsGalleryBinder @Inject constructor() : DisposableBinder() {
    /**
     * onBind receives the per-item block, which takes the tapped skill and its media item.
     */
    internal fun bind(
        fragment: SkillsGalleryFragment,
        onBind: (block: (position: Int, item: Pair<UserSkill, MediaItem>, itemView: View) -> Unit) -> Unit,
    ) {
        val params = fragment.params
        // Scoped to the host activity, so fragments of that activity share one instance.
        val viewModel: SkillsGalleryViewModel by fragment.activityViewModels()

        onBind { _, item, itemView ->
            item.first.videoClick(
                itemView.context,
                item.second,
                ViewOrigin.SKILLS_GALLERY,
            )
        }

        // Error button and swipe-to-refresh both reload the adapter
        Observable.merge(
            fragment.requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).errorView.errorButton.clicks(),
            fragment.requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).refreshes(),
        ).subscribe { fragment.skillsAdapter.refresh() }
            .addTo(disposables)

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.pagingLiveData.observe(fragment.viewLifecycleOwner) {
            fragment.update(it)
        }

        // Subscriptions made here are tied to the current view, so they are disposed when this
        // fragment's view is destroyed.
        fragment.onViewDestroyed { unbind() }

        // Runs after every listener and observer is attached.
        viewModel.init(params.userSkillId)
    }
}
