/*
 * Carries an optional match, activity id or activity used to prefill a new post. It is Parcelable
 * and Serializable so it can pass between screens.
 */
package com.beltetia.ui.view.media.upload.post

import android.os.Parcelable
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.ui.view.training.SportActivityUiModel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class PostPreAnnotations(
        val userMatchSlugs: UserMatchSlugs? = null,
        val sportActivityId: String? = null,
        val sportActivity: SportActivityUiModel? = null,
) : Serializable, Parcelable
