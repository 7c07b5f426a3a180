package com.beltetia.domain.interactor

import com.beltetia.domain.models.abtests.AbTestBucketListModel

/**
 * A/B test interactor.
 */
interface AbTestInteractor {

    /** Returns the assigned A/B test buckets. */
    fun getAbTestBuckets(): List<AbTestBucketListModel.TestBucket>
}
