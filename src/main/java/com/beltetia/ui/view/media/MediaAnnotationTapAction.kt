/*
 * Click handler that ignores the tapped view and only records the mediaAnnotationDescribeTapped
 * event on Tracker.
 */
package com.beltetia.ui.view.media

import android.view.View
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaAnnotationDescribeTapped

class MediaAnnotationTapAction : (View) -> Unit {
    override fun invoke(p1: View) { Tracker.mediaAnnotationDescribeTapped() }
}
