/*
 * Fills in a Skill's name after default parsing when the JSON left it null.
 */
package com.beltetia.domain.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.utils.extensions.getSkillName

class SkillJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Skill>): Skill? {
        return delegate.fromJson(reader)?.also {
            if (it.name == null) {
                // Writes the _name field directly from getSkillName(); skills that already have a
                // name are left untouched.
                it._name = it.getSkillName()
            }
        }
    }

}
