/*
 * Parcelable bundle of the user and endorser slugs, already-endorsed skill ids and origin that the
 * endorsements view model reads.
 */
package com.beltetia.ui.view.skills.endorsement

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
class EndorsementsParams(
    val userSlug: String,
    val endorserSlug: String,
    val endorsedSkillsIds: List<Int>,
    val source: Origin
) : Parcelable
