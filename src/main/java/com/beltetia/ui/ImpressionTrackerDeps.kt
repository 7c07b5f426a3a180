/*
 * Injectable holder for the impressions interactor and bootstrap settings read by
 * ImpressionTracker and its trackers.
 */
package com.beltetia.ui

import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.models.Bootstrap
import javax.inject.Inject

class ImpressionTrackerDeps @Inject constructor(
    val impressionsInteractor: ImpressionsInteractor,
    val bootstrap: Bootstrap
)
