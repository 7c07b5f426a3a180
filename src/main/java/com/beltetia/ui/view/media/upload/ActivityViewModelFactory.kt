package com.beltetia.ui.view.media.upload

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default view model factory. */
@Suppress("FunctionName")
private fun ActivityViewModelFactory(
    fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    return {
        // Resolved on each call, so invoking it while the fragment is detached throws
        // IllegalStateException.
        fragment.requireActivity().defaultViewModelProviderFactory
    }
}
