/*
 * Holds the A/B tests assigned to the current user, read from an "ab_tests" array where each
 * bucket carries a test name, an id and the user's group; the list is null when absent.
 */
package com.beltetia.domain.models.abtests

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AbTestBucketListModel(
    @Json(name = "ab_tests") val abTests: List<TestBucket>?
) : Serializable, Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TestBucket(
        @Json(name = "name") val name: String,
        @Json(name = "id") val id: Int,
        @Json(name = "current_user_group") val currentUserGroup: String
    ) : Serializable, Parcelable {

        /**
         * Exact, case-sensitive match against the user's group string.
         */
        fun isGroup(groupKey: String): Boolean {
            return currentUserGroup == groupKey
        }
    }
}
