/*
 * Fills in a missing SkillCategory name after default parsing.
 */
package com.beltetia.domain.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.beltetia.domain.models.staticdata.SkillCategory
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.extensions.getSkillCategory

class SkillCategoryJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<SkillCategory>): SkillCategory? {
        return delegate.fromJson(reader)?.also {
            if (it.name == null) {
                // Looks the category up by id in the StaticData singleton; if the instance, the
                // lookup or its name is null, the literal "Category" is used.
                it.name = StaticData.INSTANCE?.getSkillCategory(it.id)?.name ?: "Category"
            }
        }
    }

}
