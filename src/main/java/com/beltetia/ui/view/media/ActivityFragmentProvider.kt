/*
 * Supplies the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is not attached then.
 */
package com.beltetia.ui.view.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityFragmentProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
