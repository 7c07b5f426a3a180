/*
 * Holds one media item's annotations as a value type, so two instances with equal fields compare
 * equal.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User

data class MediaAnnotations(
    val description: String? = null,
    val taggedUsers: List<User>? = null,
    val userMatch: UserMatch? = null,
    val skills: List<Skill>? = null,
    val hashtags: Set<String>? = null
)
