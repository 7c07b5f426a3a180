/*
 * Picks creation extras: extrasProducer's result when it is present and non-null, otherwise the
 * hosting activity's default extras, which need an attached fragment.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLambda2(private val extrasProducer: (() -> CreationExtras?)?, private val thisActivityViewModels: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
