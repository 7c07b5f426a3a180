/*
 * After the delegate decodes UserSkills, sets the owner's slug on each pending endorsement and on
 * each skill in every category, and marks whether its id appears in endorsedSkillIds.
 */
package com.beltetia.data.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.beltetia.data.UserCache
import com.beltetia.domain.models.endorsement.UserSkills
import com.beltetia.domain.models.staticdata.SkillCategory

class UserSkillsJsonAdapter {
    @FromJson
    @Throws(Exception::class)
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<UserSkills?>): UserSkills? {
        val userSkills = delegate.fromJson(reader)
        var slug = userSkills?.userSlug

        // Skills for the current user may arrive without a slug, so the cached current user's slug
        // is used instead.
        if (slug == null && userSkills?.isCurrentUser == true) {
            slug = UserCache.getCurrentUser()?.slug
        }
        val endorsedSkillIds = userSkills?.endorsedSkillIds
        userSkills?.pendingEndorsements?.forEach {
            it.userSlug = slug
            // When endorsedSkillIds is missing, the item is marked not endorsed.
            it.isEndorsed = endorsedSkillIds?.contains(it.id) ?: false
        }

        userSkills?.categories?.forEach { category: SkillCategory ->
            category.skills?.forEach {
                it.userSlug = slug
                it.isEndorsed = endorsedSkillIds?.contains(it.id) ?: false
            }
        }
        return userSkills
    }
}
