/*
 * A no-argument callback that finds the fragment's single progress bar and calls gone() on it;
 * requireView throws unless the fragment's view exists.
 */
package com.beltetia.ui.view.media.upload

import android.widget.ProgressBar
import com.beltetia.lib.extension.android.gone
import com.beltetia.ui.R

internal class HideSingleProgressBar(private val fragment: MediaUploadFragment) : () -> Unit {
    override fun invoke() {
        val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar_single)
        progressBar.gone()
    }
}
