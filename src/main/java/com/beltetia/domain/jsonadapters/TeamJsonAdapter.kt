/*
 * Serialises a Team by passing it unchanged to the delegate adapter, so the output matches Moshi's
 * default for Team.
 */
package com.beltetia.domain.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.beltetia.domain.models.team.Team

class TeamJsonAdapter {

    @ToJson
    fun toJson(writer: JsonWriter, value: Team?, delegate: JsonAdapter<Team>) {
        delegate.toJson(writer, value)
    }
}
