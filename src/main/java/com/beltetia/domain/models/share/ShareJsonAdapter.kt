/*
 * Moshi adapter that turns a JSON object into a Share and back. fromJson reads each key into a
 * local and clears bits in a mask for the defaulted constructor parameters it sees. After
 * endObject it either calls the Share constructor directly or calls the Kotlin defaults
 * constructor, which it finds by reflection and caches in constructorRef. It then sets deeplink,
 * message and linkDescription only if their keys appeared. toJson writes every property except
 * source, under the same names that fromJson reads.
 */
package com.beltetia.domain.models.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.analytics.properties.ShareType
import java.lang.reflect.Constructor

class ShareJsonAdapter(moshi: Moshi) : JsonAdapter<Share>() {
    /**
     * selectName returns a position in this list, and the when branches below depend on that
     * order. source is absent, so a "source" key falls to the unknown-name branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareType", "tags", "title", "should_generate_link", "linkTitle", "imageUrl", "metaData", "url", "trackingName", "queries", "feature", "campaign", "deeplink", "message", "linkDescription")
    private val shareTypeAdapter: JsonAdapter<ShareType> = moshi.adapter(ShareType::class.java, emptySet(), "shareType")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")
    /**
     * Non-null fields such as feature share String adapters with nullable ones; the explicit
     * throws in fromJson enforce non-null values.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "shouldGenerateLink")
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "metaData")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feature")

    /**
     * Filled lazily on the first call that needs defaults. Concurrent first calls may each look
     * the constructor up, and either stored result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Share>? = null

    override fun fromJson(reader: JsonReader): Share {
        // This placeholder also reaches the constructor when the key is absent. Bit 4 stays set in
        // that case, so the default is used instead.
        var shouldGenerateLink = false
        reader.beginObject()
        // Each bit still set marks a constructor parameter that takes its default value
        var mask0 = -1
        var shareType: ShareType? = null
        var tags: List<String>? = null
        var title: String? = null
        var linkTitle: String? = null
        var imageUrl: String? = null
        var metaData: Map<String, String?>? = null
        var url: String? = null
        var trackingName: String? = null
        var queries: Map<String, String?>? = null
        var feature: String? = null
        var campaign: String? = null
        var deeplink: String? = null
        var message: String? = null
        var linkDescription: String? = null
        // Body properties have no slot in the mask, so these flags record whether their keys were
        // seen.
        var deeplinkSet = false
        var messageSet = false
        var linkDescriptionSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. A missing key throws missingProperty later,
                // because shareType has no default.
                0 -> shareType = shareTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareType", "shareType", reader)
                // tags has no default value, so reading it clears no mask bit.
                1 -> tags = nullableListOfStringAdapter.fromJson(reader)
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Bit numbers follow constructor parameter positions: source 0, shareType 1,
                    // tags 2, title 3, up to campaign 12. Reading title turns -1 into -1 and not
                    // 8, which is -9.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                3 -> {
                    // JSON null is rejected even though the Kotlin parameter has a default. Only
                    // an absent key brings in false.
                    shouldGenerateLink = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shouldGenerateLink", "should_generate_link", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                4 -> {
                    linkTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                6 -> {
                    metaData = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                8 -> {
                    trackingName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                9 -> {
                    queries = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                10 -> {
                    // feature is non-null, so a JSON null throws instead of falling back to
                    // "Sharing".
                    feature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "feature", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                11 -> {
                    campaign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                // A present null still counts as set and assigns null after construction. An
                // absent key leaves the property's own initializer in place.
                12 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                    deeplinkSet = true
                }
                13 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                14 -> {
                    linkDescription = nullableStringAdapter.fromJson(reader)
                    linkDescriptionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, including source, are consumed and dropped so that parsing
                    // continues with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: Share
        // Clearing bits 3 through 12 removes 8 + 16 + … + 4096 = 8184 from -1, giving -8185. Bit 0
        // (source) always stays set, so source takes its default in this direct call as well.
        if (mask0 == -8185) {
            // Every defaulted parameter except source was read, so the constructor is called directly
            result = Share(
                    shareType = shareType ?: throw Util.missingProperty("shareType", "shareType", reader),
                    tags = tags,
                    title = title,
                    shouldGenerateLink = shouldGenerateLink,
                    linkTitle = linkTitle,
                    imageUrl = imageUrl,
                    metaData = metaData,
                    url = url,
                    trackingName = trackingName,
                    queries = queries,
                    feature = feature ?: throw kotlin.NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    campaign = campaign
            )
        } else {
            // The looked-up signature is Share's parameter list followed by an Int mask and the
            // marker type. Any change to the order or types of Share's constructor parameters
            // makes this lookup fail.
            val localConstructor: Constructor<Share> = this.constructorRef
                    ?: Share::class.java.getDeclaredConstructor(Origin::class.java, ShareType::class.java,
                            List::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, Map::class.java, String::class.java, String::class.java,
                            Map::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each set bit, the defaults constructor ignores the passed value and uses the
            // Kotlin default. For example, bit 0 turns the null here into Origin.UNKNOWN, and an
            // unread imageUrl becomes the general share image URL. The trailing null fills the
            // marker slot.
            result = localConstructor.newInstance(
                    null,
                    shareType ?: throw Util.missingProperty("shareType", "shareType", reader),
                    tags,
                    title,
                    shouldGenerateLink,
                    linkTitle,
                    imageUrl,
                    metaData,
                    url,
                    trackingName,
                    queries,
                    feature,
                    campaign,
                    mask0,
                    null
            )
        }
        // These assignments run after construction so they can overwrite the class initializers of
        // the body properties.
        if (deeplinkSet) {
            result.deeplink = deeplink
        }
        if (messageSet) {
            result.message = message
        }
        if (linkDescriptionSet) {
            result.linkDescription = linkDescription
        }
        return result
    }

    /**
     * Writes all fifteen keys in a fixed order. How a null value is emitted depends on the
     * writer's null setting. source is never written, so a round trip through this adapter resets
     * it to Origin.UNKNOWN.
     */
    override fun toJson(writer: JsonWriter, value_: Share?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareType")
        shareTypeAdapter.toJson(writer, value_.shareType)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("should_generate_link")
        booleanAdapter.toJson(writer, value_.shouldGenerateLink)
        writer.name("linkTitle")
        nullableStringAdapter.toJson(writer, value_.linkTitle)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("metaData")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metaData)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("trackingName")
        nullableStringAdapter.toJson(writer, value_.trackingName)
        writer.name("queries")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value_.queries)
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.name("campaign")
        nullableStringAdapter.toJson(writer, value_.campaign)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("linkDescription")
        nullableStringAdapter.toJson(writer, value_.linkDescription)
        writer.endObject()
    }

    /**
     * Fixed label for this adapter; it does not reflect any particular Share value.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Share)"
}
