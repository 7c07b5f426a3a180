/*
 * A plain value holder whose generated structural equality lets the view model detect edits by
 * comparison.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User

data class MediaAnnotations(
    val description: String?,
    val taggedUsers: List<User>?,
    val userMatch: UserMatch?,
    val skills: List<Skill>?
)
