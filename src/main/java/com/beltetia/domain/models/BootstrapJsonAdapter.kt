/*
 * Converts the JSON bootstrap object to and from Bootstrap with Moshi, handing each of its seven
 * fields to a nullable adapter obtained from the Moshi instance. fromJson reads keys in any order
 * and records in a bitmask which keys appeared. If all seven were present it calls the primary
 * constructor; otherwise it calls a cached reflective defaults constructor, so absent fields take
 * the class's declared defaults. toJson writes every field under its JSON name in a fixed order,
 * and the nested FeatureFlags and Ads objects go through the adapters Moshi resolves for them.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.search.SearchType
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class BootstrapJsonAdapter(moshi: Moshi) : JsonAdapter<Bootstrap>() {

    /**
     * The index of each name here is the case number in fromJson; note that the key "versions"
     * fills apiVersions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_view_offset",
            "feature_flags",
            "versions",
            "default_landing_tab",
            "minimum_impression_length",
            "available_search_types",
            "ads")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activityViewOffset")

    private val nullableFeatureFlagsAdapter: JsonAdapter<Bootstrap.FeatureFlags?> =
            moshi.adapter(Bootstrap.FeatureFlags::class.java, emptySet(), "featureFlags")

    private val nullableApiVersionsModelAdapter: JsonAdapter<ApiVersionsModel?> =
            moshi.adapter(ApiVersionsModel::class.java, emptySet(), "apiVersions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "defaultLandingTab")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "minimumImpressionLength")

    private val nullableListOfSearchTypeAdapter: JsonAdapter<List<SearchType>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchType::class.java),
                    emptySet(), "availableSearchTypes")

    private val nullableAdsAdapter: JsonAdapter<Bootstrap.Ads?> = moshi.adapter(Bootstrap.Ads::class.java,
            emptySet(), "ads")

    @Volatile
    private var constructorRef: Constructor<Bootstrap>? = null

    override fun fromJson(reader: JsonReader): Bootstrap {
        reader.beginObject()

        var activityViewOffset: Int? = null
        var featureFlags: Bootstrap.FeatureFlags? = null
        var apiVersions: ApiVersionsModel? = null
        var defaultLandingTab: String? = null
        var minimumImpressionLength: Float? = null
        var availableSearchTypes: List<SearchType>? = null
        var ads: Bootstrap.Ads? = null
        // All bits start set, and bit n is cleared when the key at options index n is read, even
        // if its value is JSON null, so an explicit null still overrides a default; a repeated key
        // is simply read again and the last value wins.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value together, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    activityViewOffset = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    featureFlags = nullableFeatureFlagsAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    apiVersions = nullableApiVersionsModelAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    defaultLandingTab = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    minimumImpressionLength = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    availableSearchTypes = nullableListOfSearchTypeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    ads = nullableAdsAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys were seen; e.g.
        // omitting only "ads" leaves bit 0x40 set, so mask is -64 and the defaults path is taken.
        if (mask == -128) {
            return Bootstrap(
                    activityViewOffset,
                    featureFlags,
                    apiVersions,
                    defaultLandingTab,
                    minimumImpressionLength,
                    availableSearchTypes,
                    ads)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // This matches Kotlin's synthetic defaults constructor: the seven parameters, then
                // an int mask whose set bits select the declared default for that parameter, then
                // a marker argument passed as null. The result is cached in the volatile field so
                // later calls skip reflection; two threads may both look it up on first use, which
                // only repeats the work.
                constructorRef = Bootstrap::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Bootstrap.FeatureFlags::class.java,
                        ApiVersionsModel::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        List::class.java,
                        Bootstrap.Ads::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                    activityViewOffset,
                    featureFlags,
                    apiVersions,
                    defaultLandingTab,
                    minimumImpressionLength,
                    availableSearchTypes,
                    ads,
                    mask,
                    null)
        }
    }

    /**
     * Null input is rejected rather than written; callers wanting null support wrap this adapter
     * with nullSafe. Each field is written even when null, and whether its key then appears
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Bootstrap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_view_offset")
        nullableIntAdapter.toJson(writer, value_.activityViewOffset)
        writer.name("feature_flags")
        nullableFeatureFlagsAdapter.toJson(writer, value_.featureFlags)
        writer.name("versions")
        nullableApiVersionsModelAdapter.toJson(writer, value_.apiVersions)
        writer.name("default_landing_tab")
        nullableStringAdapter.toJson(writer, value_.defaultLandingTab)
        writer.name("minimum_impression_length")
        nullableFloatAdapter.toJson(writer, value_.minimumImpressionLength)
        writer.name("available_search_types")
        nullableListOfSearchTypeAdapter.toJson(writer, value_.availableSearchTypes)
        writer.name("ads")
        nullableAdsAdapter.toJson(writer, value_.ads)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bootstrap)"
}
