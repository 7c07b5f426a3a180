/*
 * After default parsing, rewrites a Region id that is not a whole-number string by passing it
 * through Float, so "12.0" becomes "12".
 */
package com.beltetia.domain.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.beltetia.domain.models.staticdata.Region

class RegionJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Region>): Region? {
        return delegate.fromJson(reader)?.also {
            try {
                it.id?.toLong()
            } catch (e: Exception) {
                it.id = it.id?.toFloat()?.toLong()?.toString()
            }
        }
    }

}
