/*
 * Carries optional match and user slugs and a skill id used to pre-tag media during an upload.
 */
package com.beltetia.ui.view.media

import android.os.Parcelable
import com.beltetia.domain.models.match.UserMatchSlugs
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaPreAnnotations(
    val userMatchSlugs: UserMatchSlugs?,
    val skillId: Int?,
): Parcelable, Serializable
