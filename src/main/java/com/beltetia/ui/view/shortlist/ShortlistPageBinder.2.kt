package com.beltetia.ui.view.shortlist

import androidx.fragment.app.activityViewModels
import com.beltetia.ui.view.user.MeViewModel

// =============================================================================
// Fragment
// =============================================================================
val ShortlistPageFragment.meViewModel: MeViewModel
    get() {
        // The delegate is created on each access, but activityViewModels returns the
        // activity-scoped instance, so every fragment in the activity shares it.
        val viewModel: MeViewModel by activityViewModels()
        return viewModel
    }

val ShortlistPageFragment.shortlistViewModel: ShortlistViewModel
    get() {
        val viewModel: ShortlistViewModel by activityViewModels()
        return viewModel
    }
