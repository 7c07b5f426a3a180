/*
 * Holds a user together with a new match as one data class value.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.model

import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.user.User

data class UserMatchDetailsModel (val user: User, val match: NewMatch) {

}
