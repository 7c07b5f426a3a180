/*
 * Carries optional metadata for a media item (description, tagged users, match slugs and activity
 * id) as a Parcelable for passing between Android components.
 */
package com.beltetia.domain.models.media

import android.os.Parcelable
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.user.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaAnnotations(
    val description: String? = null,
    val taggedUsers: List<User>? = null,
    val userMatch: UserMatchSlugs? = null,
    val sportActivityId: String? = null
) : Parcelable
