/*
 * Holds optional match slugs and a skill id for media; Parcelable and Serializable so it fits into
 * Bundles.
 */
package com.beltetia.ui.view.media.upload

import android.os.Parcelable
import com.beltetia.domain.models.match.UserMatchSlugs
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaPreAnnotations(
    val userMatchSlugs: UserMatchSlugs? = null,
    val skillId: Int? = null
) : Parcelable, Serializable
