/*
 * Connects a SkillsOverviewFragment's view to its activity-scoped view model for the life of that
 * view. bind passes the user slug to the model and wires up the edit-skills menu item, the retry
 * and pull-to-refresh input, the model's list states and the gallery events. It starts the first
 * load only after that, so the observers are in place before results arrive. Rx subscriptions
 * collect in disposables until unbind runs.
 */
package com.beltetia.ui.view.skills.overview

import android.view.MenuItem
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.view.base.DisposableBinder
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import io.reactivex.Observable
import javax.inject.Inject

class SkillsOverviewBinder @Inject constructor() : DisposableBinder() {

    fun bind(fragment: SkillsOverviewFragment) {

        val params = fragment.params
        // activityViewModels yields a Lazy, so the model is created on first .value and is scoped
        // to the activity rather than to this fragment's view.
        val viewModel = fragment.activityViewModels<SkillsOverviewViewModel>()
        viewModel.value.setParams(params.userSlug)

        // If the menu has no edit item, nothing is wired.
        fragment.requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).menu.findItem(R.id.action_edit_skills)?.setOnMenuItemClickListener { onEditSkillsClicked(fragment, it) }

        // Error-view retry taps and swipe refreshes both trigger the same reload; the emitted
        // value is ignored.
        Observable.merge(
            fragment.requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).errorView.errorButton.clicks(),
            fragment.requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).refreshes(),
        ).subscribe { reloadOnRetry(viewModel, it) }.addTo(disposables)

        viewModel.value.liveData.observeAll(
            fragment.viewLifecycleOwner,
            observer = fragment::update,
            loadingObserver = fragment::updateLoading,
            errorObserver = fragment::updateError,
        )

        viewModel.value.openSkillGalleryEvent.observe(fragment.viewLifecycleOwner) {
            showSkillGallery(fragment, it)
        }

        // Only this fragment's view destruction releases the subscriptions.
        fragment.onViewDestroyed { unbind() }

        viewModel.value.load()
    }

    private fun reloadOnRetry(viewModel: Lazy<SkillsOverviewViewModel>, unit: Any?) {
        viewModel.value.load()
    }

    private fun onEditSkillsClicked(fragment: SkillsOverviewFragment, it: MenuItem): Boolean {
        FragmentContainerActivity.start(fragment.requireContext(), TargetFragment.HighlightUserSkills, ViewOrigin.SKILLS_OVERVIEW)
        // Returning true marks the menu click as handled.
        return true
    }

    private fun showSkillGallery(fragment: SkillsOverviewFragment, skillId: Long) {
        fragment.showSkillGallery(skillId)
    }
}
