/*
 * Shows the onboarding grid of age groups, lets the user pick at most one, and hands the picked
 * group's id to the navigator when Continue is pressed. The view model's list stream drives the
 * spinner, error display and grid contents. Its selection stream drives both the Continue button
 * and the adapter's highlight. Item toggles write back to the view model, so the selection
 * round-trips through it rather than living in the adapter. The grid chains the age-group adapter
 * with a one-row footer adapter, and getSpan sizes cells across both.
 */
package com.beltetia.ui.view.onboarding.agegroup

import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.role.isCoach
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.lib.observeViewAll
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.observeView
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withGridLayoutManager
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentSelectAgeGroupBinding
import com.beltetia.ui.databinding.ItemSelectAgeGroupInfoBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.selectAgeGroupCompleted
import com.beltetia.ui.selectAgeGroupShown
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.viewBinding
import com.beltetia.ui.view.widget.recycler.ItemViewAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAgeGroupFragment() : Hilt_SelectAgeGroupFragment<FragmentSelectAgeGroupBinding>() {
    /**
     * Must be assigned before Continue is clicked; onContinueClicked reads it and would throw if
     * it were still uninitialised.
     */
    lateinit var navigator: Navigator
    override val themeNsEnabled: Boolean = true

    val viewModel: SelectAgeGroupViewModel by viewModels()
    /**
     * Lazy because createAgeGroupAdapter calls requireContext, which only works once the fragment
     * is attached; first use happens in init.
     */
    private val ageGroupAdapter by lazy(::createAgeGroupAdapter)
    private val footerAdapter: ItemViewAdapter<Unit, View> by lazy(::createFooterAdapter)

    override fun FragmentSelectAgeGroupBinding.init(view: View) {
        // Builds the grid and disables Continue before the observers are registered, so later
        // selection updates decide the button state.
        init()
        Tracker.selectAgeGroupShown()
        viewModel.liveData.observeViewAll(
            lifecycleOwner = this@SelectAgeGroupFragment,
            onSuccess = ::onAgeGroupsLoaded,
            onLoading = ::onLoadingChanged,
            onError = ::onLoadError
        )
        viewModel.selectedLiveData.observeView(this@SelectAgeGroupFragment) { selected ->
            onSelectedChanged(this, selected)
        }
    }

    private fun FragmentSelectAgeGroupBinding.init() {
        recyclerView.withGridLayoutManager(SPAN, spanSize = ::getSpan)
            .setAdapter(ageGroupAdapter + footerAdapter)

        buttonContinue.onClick(::onContinueClicked)
        buttonContinue.isEnabled = false
        textSubtitle.text = if (requireCurrentUser.isCoach()) {
            R.string.select_age_group_coach_subtitle.stringRes(this.context)
        } else {
            R.string.select_age_group_subtitle.stringRes(this.context)
        }
    }

    private fun createAgeGroupAdapter() = AgeGroupSelectionAdapter(
        getItemSpan = ::getSpan,
        span = SPAN,
        spaceHorizontal = GRID_SPACE_HORIZONTAL.dp(requireContext()),
        spaceVertical = GRID_SPACE_VERTICAL.dp(requireContext()),
        onItemSelected = ::onAgeGroupToggled
    )

    private fun createFooterAdapter() = ItemViewAdapter<Unit, View>(
        layoutResId = R.layout.item_select_age_group_info,
        onNewView = ::onFooterCreated
    )

    // The footer always fills a whole row; with an odd number of age groups the last one does too.
    private fun getSpan(position: Int): Int = when {
        // In the chained adapter, positions after the last age group belong to the footer. With 5
        // groups, positions 0–3 get 1, position 4 gets SPAN, and the footer at 5 gets SPAN; with 4
        // groups every group gets 1.
        position > ageGroupAdapter.itemCount - 1 -> SPAN
        ageGroupAdapter.itemCount % SPAN == 0 -> 1
        else -> when {
            position < ageGroupAdapter.itemCount - 1 -> 1
            else -> SPAN
        }
    }

    private fun FragmentSelectAgeGroupBinding.onSelectedChanged(
        view: View,
        selected: AgeGroup?
    ) {
        updateSelected(selected)
        ageGroupAdapter.selectedItem = selected
    }

    private fun onContinueClicked(view: View) {
        // The button is enabled only for a non-null selection, yet a null value still ends the
        // click quietly.
        val ageGroup = viewModel.selectedLiveData.value ?: return
        Tracker.selectAgeGroupCompleted(ageGroup)
        navigator.onComplete(ageGroup.id)
    }

    private fun onAgeGroupsLoaded(view: View, ageGroups: List<AgeGroup>) {
        update(ageGroups)
    }

    private fun onFooterCreated(view: View) {
        // Only coaches get the footer subtitle replaced; for other users the layout's own text
        // stays.
        if (requireCurrentUser.isCoach()) {
            val binding = view.viewBinding(ItemSelectAgeGroupInfoBinding::class.java)
            binding.textSubtitle.text = if (requireCurrentUser.isCoach()) {
                R.string.select_age_group_info_coach_subtitle.stringRes(binding.context)
            } else {
                R.string.select_age_group_info_subtitle.stringRes(binding.context)
            }
        }
        // Applied for every user, giving a fixed gap between the grid and the footer.
        view.updateMargins(top = 72.dp(view.context))
    }

    private fun onLoadingChanged(
        view: View,
        isLoading: Boolean
    ) {
        binding { setSpinnerVisible(isLoading) }
    }

    private fun FragmentSelectAgeGroupBinding.setSpinnerVisible(isVisible: Boolean) {
        lottieLoading.lottieSpinner.visibleGone(isVisible)
    }

    private fun onLoadError(view: View, error: Throwable) {
        error.display()
    }

    private fun onAgeGroupToggled(
        ageGroup: AgeGroup,
        isSelected: Boolean
    ) {
        // A deselect sends null, which clears the selection and disables Continue. Selecting
        // another group replaces the old one, so at most one is ever chosen.
        viewModel.selectAgeGroup(ageGroup.takeIf { isSelected })
    }

    private fun update(
        ageGroups: List<AgeGroup>
    ) {
        ageGroupAdapter.submitList(ageGroups)
        // One Unit item makes the footer appear once, and only after the groups have loaded.
        footerAdapter.submitList(listOf(Unit))
    }

    private fun FragmentSelectAgeGroupBinding.updateSelected(ageGroup: AgeGroup?) {
        buttonContinue.isEnabled = ageGroup != null
    }

    /**
     * Delegates to the no-arg constructor, which stays available for the framework to recreate the
     * fragment.
     */
    constructor(params: SelectAgeGroupParams) : this() {
        with(params)
    }

    companion object {
        /**
         * Two columns. The spacing values are in dp and converted to pixels with dp() when the
         * adapter is created.
         */
        const val SPAN = 2
        const val GRID_SPACE_HORIZONTAL = 8
        const val GRID_SPACE_VERTICAL = 6
    }

    interface Navigator {
        /**
         * Receives only the selected group's id, not the AgeGroup itself.
         */
        fun onComplete(ageGroupId: Int)
    }
}
