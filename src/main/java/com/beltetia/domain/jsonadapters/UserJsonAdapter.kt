/*
 * Moshi @ToJson hook for User: the writer and value go straight to the delegate Moshi supplies, so
 * the written JSON is unchanged.
 */
package com.beltetia.domain.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.beltetia.domain.models.user.User

class UserJsonAdapter {

    @ToJson
    fun toJson(writer: JsonWriter, value: User?, delegate: JsonAdapter<User>) {
        // Output is the same as the delegate's.
        delegate.toJson(writer, value)
    }
}
