/*
 * Builds a deferred supplier of view model creation extras that uses the caller's producer when
 * given, otherwise the host activity's defaults.
 */
package com.beltetia.ui.view.media.upload

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** @see [Fragment.activityViewModels] */
@Suppress("FunctionName")
private fun ActivityCreationExtras(
    fragment: Fragment,
    extrasProducer: (() -> CreationExtras)?,
) : () -> CreationExtras {
    return {
        // requireActivity throws if the fragment is detached when this runs.
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
