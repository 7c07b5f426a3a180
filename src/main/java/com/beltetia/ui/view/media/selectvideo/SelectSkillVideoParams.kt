/*
 * Parcelable arguments for picking a skill video from a gallery, with an optional skill.
 */
package com.beltetia.ui.view.media.selectvideo

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectSkillVideoParams(
    val galleryId: String,
    val skillId: Int? = null,
    val source: Origin
) : Parcelable
