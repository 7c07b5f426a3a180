/*
 * Defers reading the host activity's view model store until invoked, so the fragment must be
 * attached by then.
 */
package com.beltetia.ui.view.media.upload

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
private fun ActivityViewModelStore(
    fragment: Fragment,
) : () -> ViewModelStore {
    return {
        fragment.requireActivity().viewModelStore
    }
}
