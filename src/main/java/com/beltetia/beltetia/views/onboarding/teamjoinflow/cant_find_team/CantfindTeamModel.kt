/*
 * Screen state for the club header and age group choices; only isSelected is mutable, flipped by
 * the view model.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team

import com.beltetia.domain.models.staticdata.AgeGroup

data class CantfindTeamModel(
    val logoUrl: String,
    val name: String,
    val ageGroupList: List<SelectAgeGroupModel>
) {

    data class SelectAgeGroupModel(
        val ageGroup: AgeGroup,
        var isSelected: Boolean = false
    )
}
