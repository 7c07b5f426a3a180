package com.beltetia.domain.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * Reads any JSON value; a JSON null is skipped and replaced by [Unit].
 */
class ExcludeNullsAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): Any? {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.readJsonValue()
        } else {
            // Consumes the null so the reader moves on; Unit is returned instead of null.
            reader.skipValue()
            Unit
        }
    }
}
