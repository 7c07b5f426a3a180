/*
 * Converts an opponent report post card's data between JSON and OpponentReportPostCard.Data,
 * reading four snake_case keys into three nullable strings and a nullable CtaAction. It writes
 * them back under the same keys. One string adapter serves all three text fields, and a CtaAction
 * adapter comes from the Moshi instance at construction.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class OpponentReportPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<OpponentReportPostCard.Data>() {
    /**
     * The index order here is what the when branches in fromJson rely on: title is 0, club_name 1,
     * club_logo_url 2 and cta_action 3. Reordering this list without changing the branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "club_name",
            "club_logo_url", "cta_action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
            emptySet(), "ctaAction")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OpponentReportPostCard.Data").append(')') }

    override fun fromJson(reader: JsonReader): OpponentReportPostCard.Data {
        var _reader = reader
        _reader.beginObject()
        var title: String? = null
        var clubName: String? = null
        var clubLogoUrl: String? = null
        var ctaAction: CtaAction? = null

        while (_reader.hasNext()) {
            // Any key may be missing or null, and its field then stays null; a repeated key keeps
            // its last value.
            when (_reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(_reader)
                1 -> clubName = nullableStringAdapter.fromJson(_reader)
                2 -> clubLogoUrl = nullableStringAdapter.fromJson(_reader)
                3 -> ctaAction = nullableCtaActionAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // an unknown key holding a structure does not derail the loop.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return OpponentReportPostCard.Data(
                title = title,
                clubName = clubName,
                clubLogoUrl = clubLogoUrl,
                ctaAction = ctaAction
        )
    }

    /**
     * A null card throws instead of being written as JSON null; every key is still written, with
     * null fields passed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: OpponentReportPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("club_name")
        nullableStringAdapter.toJson(writer, value_.clubName)
        writer.name("club_logo_url")
        nullableStringAdapter.toJson(writer, value_.clubLogoUrl)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }
}
