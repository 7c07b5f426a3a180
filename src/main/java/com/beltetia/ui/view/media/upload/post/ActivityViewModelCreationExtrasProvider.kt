/*
 * Yields CreationExtras for activity-scoped view models, preferring a caller-given producer.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The extrasProducer which [CreationExtras] is used when using [activityViewModels] without manual specification of `extrasProducer`
 */
class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used only when extrasProducer is null, and that path needs
     * the fragment attached, since requireActivity throws otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
