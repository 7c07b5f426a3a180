/*
 * Answers A/B group-membership checks from a shared companion field, and fetches bucket lists from
 * the API without storing them, so abTestBucketList must be assigned by the caller before
 * isEnabled can return true.
 */
package com.beltetia.data.util.controllers

import com.beltetia.data.service.MeApiImpl
import com.beltetia.domain.models.abtests.ABTestGroup
import com.beltetia.domain.models.abtests.AbTestBucketListModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AbTestController @Inject constructor(val meAPI: MeApiImpl) {
    companion object {
        private const val AB_TESTS = "AB_TESTS"
        var abTestBucketList: AbTestBucketListModel? = null

        @JvmStatic
        fun isEnabled(abTest: ABTestGroup): Boolean {
            // True only when a bucket named testName reports membership in groupName; a null list
            // or no matching bucket gives false.
            return abTestBucketList?.abTests?.filter {
                it.name == abTest.testName
            }?.let { buckets ->
                if (buckets.isNotEmpty()) {
                    buckets.any {
                        it.isGroup(abTest.groupName)
                    }
                } else false
            } ?: false
        }
    }

    fun getAbTests(): Single<AbTestBucketListModel> {
        return meAPI.getAbTests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
