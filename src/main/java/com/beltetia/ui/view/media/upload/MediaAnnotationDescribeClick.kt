/*
 * Click handler that only reports mediaAnnotationDescribeTapped to Tracker; the clicked view is
 * ignored.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaAnnotationDescribeTapped

internal object MediaAnnotationDescribeClick : (View) -> Unit {

    override fun invoke(p1: View) {
        Tracker.mediaAnnotationDescribeTapped()
    }
}
