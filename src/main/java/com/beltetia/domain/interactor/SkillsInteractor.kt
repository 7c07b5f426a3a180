/*
 * Declares single-shot loads of a user's skills overview by slug, and of one user skill's gallery
 * paged by cursor and size.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.user.User

import io.reactivex.Single

interface SkillsInteractor {

    fun getSkillsOverview(userSlug: String?): Single<User>
    fun getUserSkillGallery(userSkillId: Long?, cursor: String?, size: Int?): Single<UserSkill>

}
