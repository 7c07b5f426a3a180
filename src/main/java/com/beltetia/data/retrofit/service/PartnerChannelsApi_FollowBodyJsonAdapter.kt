/*
 * Reads and writes PartnerChannelsApi.FollowBody as a JSON object with the single key "card_id",
 * whose value may be null. fromJson records in a bit mask whether card_id appeared: if so, the
 * public constructor is called directly; otherwise a reflected synthetic constructor receives the
 * mask so cardId's Kotlin default applies. That constructor is looked up once and cached in a
 * volatile field shared across calls.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * String? cardId
 * --------------
 * Converts 'card_id' in our json to cardId var
 */
internal class PartnerChannelsApi_FollowBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartnerChannelsApi.FollowBody>() {
    @Volatile
    private var constructorRef: Constructor<PartnerChannelsApi.FollowBody>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("card_id")
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun fromJson(reader: JsonReader): PartnerChannelsApi.FollowBody {
        var localConstructorRef: Constructor<PartnerChannelsApi.FollowBody>? = constructorRef
        var cardId: String? = null
        // -1 has every bit set; clearing bit 0 records that cardId was read from the input.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"card_id":null} leaves mask at 0xfffffffe, so the direct constructor gets
        // null, while {} leaves -1 and takes the default path.
        if (mask == 0xfffffffe.toInt()) {
            return PartnerChannelsApi.FollowBody(cardId)
        } else {
            if (localConstructorRef == null) {
                localConstructorRef = PartnerChannelsApi.FollowBody::class.java
                    .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Publishing through the volatile field lets later calls on any thread skip the
                // reflective lookup.
                constructorRef = localConstructorRef
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter; with bit 0 still
            // set, the constructor uses cardId's default instead of the passed value.
            return localConstructorRef!!.newInstance(cardId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnerChannelsApi.FollowBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("PartnerChannelsApi.FollowBody").append(')')
        return sb.toString()
    }

    init {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "cardId")
    }
}
