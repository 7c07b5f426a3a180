package com.beltetia.domain.interactor

import com.beltetia.domain.models.ImpressionTracking

interface ImpressionsInteractor {
    fun addImpression(impressionTracking: ImpressionTracking?)
    fun flushIfNeeded(force: Boolean)
    /**
     * Play time is given in milliseconds as a Long.
     */
    fun trackMediaView(mediaItemId: String, millisecondsPlayed: Long)
}
