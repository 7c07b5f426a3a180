/*
 * Supplies the hosting activity's ViewModelStore; requireActivity throws IllegalStateException
 * while the fragment is not attached.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda1(private val thisActivityViewModels: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
