/*
 * Converts JourneyPostCard.Data to and from a JSON object with nine keys, each handled by a
 * nullable delegate adapter that is taken from the Moshi instance at construction. Reading walks
 * the object once, stores each recognised value and clears one bit of an int mask per key seen.
 * After the object closes, the mask decides between the plain constructor and a reflective
 * default-argument constructor, which is cached in a volatile field. Writing emits every property
 * under its key in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import java.lang.reflect.Constructor

class JourneyPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyPostCard.Data>() {
    /**
     * Key order fixes the index that selectName returns: 0 is title_text and 8 is rankingText.
     * Reordering this list without changing the when branches would send values into the wrong
     * variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_text",
            "subtitle_text", "ranking", "previous_ranking", "profile_picture_url", "zone",
            "primary_cta_action", "secondary_cta_action", "rankingText")

    /**
     * One String adapter serves title, subtitle, profile picture URL and ranking text; the last
     * argument is only a field name Moshi uses when reporting errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    /**
     * The boxed Integer type lets a JSON null yield null instead of failing; ranking and previous
     * ranking share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "ranking")

    private val nullableTypeAdapter: JsonAdapter<LeaderboardZone.Type?> =
            moshi.adapter<LeaderboardZone.Type?>(LeaderboardZone.Type::class.java, emptySet(),
            "zone")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "primaryCtaAction")

    /**
     * Holds the default-argument constructor, looked up on the first read that lacks a key. Two
     * racing threads may each look it up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<JourneyPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): JourneyPostCard.Data {
        var result: JourneyPostCard.Data
        var constructorRef: Constructor<JourneyPostCard.Data>?
        reader.beginObject()
        // All bits start set and each key read clears its own bit, from title at 0x1 up to
        // rankingText at 0x100, so a bit still set later means that parameter was absent from the
        // JSON.
        var mask = -1
        var title: String? = null
        var subtitle: String? = null
        var ranking: Int? = null
        var previousRanking: Int? = null
        var profilePictureUrl: String? = null
        var zone: LeaderboardZone.Type? = null
        var primaryCtaAction: CtaAction? = null
        var secondaryCtaAction: CtaAction? = null
        var rankingText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key both the name and the value are skipped, so reading
                    // continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than taking its declared default.
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    ranking = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    previousRanking = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    profilePictureUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    zone = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    primaryCtaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    secondaryCtaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    rankingText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has exactly the low nine bits cleared, meaning every key appeared, so the
        // ordinary constructor is enough. Example: JSON with only title_text and ranking leaves
        // the mask at 0xfffffffa, which fails this test and takes the reflective path.
        if (mask == 0xfffffe00.toInt()) {
            result = JourneyPostCard.Data(title, subtitle, ranking, previousRanking,
                    profilePictureUrl, zone, primaryCtaAction, secondaryCtaAction, rankingText)
        } else {
            constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's default-argument constructor takes the nine values, an int of flags and
                // a marker. Each parameter whose flag bit is still set receives its declared
                // default, and the value passed for it is ignored.
                constructorRef = JourneyPostCard.Data::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java,
                        LeaderboardZone.Type::class.java, CtaAction::class.java,
                        CtaAction::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter.
            result = constructorRef.newInstance(title,
                    subtitle,
                    ranking,
                    previousRanking,
                    profilePictureUrl,
                    zone,
                    primaryCtaAction,
                    secondaryCtaAction,
                    rankingText,
                    mask,
                    null)
        }
        return result
    }

    /**
     * Each property is written under the same key that fromJson reads. A null property appears as
     * JSON null only if the writer serializes nulls; otherwise its key is dropped, and reading it
     * back falls to the declared default.
     */
    override fun toJson(writer: JsonWriter, value_: JourneyPostCard.Data?) {
        // A null object is rejected; callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value_.ranking)
        writer.name("previous_ranking")
        nullableIntAdapter.toJson(writer, value_.previousRanking)
        writer.name("profile_picture_url")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("zone")
        nullableTypeAdapter.toJson(writer, value_.zone)
        writer.name("primary_cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
        writer.name("secondary_cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.secondaryCtaAction)
        writer.name("rankingText")
        nullableStringAdapter.toJson(writer, value_.rankingText)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(JourneyPostCard.Data)"
    }
}
