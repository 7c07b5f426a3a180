/*
 * Converts ProgressCtaPostCard.Data to and from a JSON object with Moshi, mapping four snake_case
 * keys onto the Data constructor arguments. fromJson reads keys in any order, hands each value to
 * a nullable sub-adapter and clears one bit of mask0 for every key it sees. Unknown keys are
 * skipped. When every key was present, the primary constructor is called directly. Otherwise a
 * reflective constructor that also takes the mask is looked up once, cached in constructorRef, and
 * used so that Data can tell which arguments were absent. toJson writes the four names in a fixed
 * order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.ProgressCtaPostCard.Data
import java.lang.reflect.Constructor

class ProgressCtaPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "progress_percentage", "primary_cta_action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "progressPercentage")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "primaryCtaAction")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        var title: String? = null
        var subtitle: String? = null
        var progressPercentage: Float? = null
        var primaryCtaAction: CtaAction? = null
        // The mask starts as all ones, and keys 0 to 3 clear bits 1, 2, 4 and 8. For example, if
        // only title and progress_percentage arrive, mask0 = -1 & ~1 & ~4 = -6, which sends the
        // read to the reflective branch.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    progressPercentage = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    primaryCtaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys appeared, even if some
        // carried JSON null.
        if (mask0 == -16) {
            return Data(
                        title = title,
                        subtitle = subtitle,
                        progressPercentage = progressPercentage,
                        primaryCtaAction = primaryCtaAction
                    )
        } else {
            // The lookup is cached in a volatile field, and a concurrent first call only repeats
            // the lookup. The Integer.TYPE slot receives mask0, and the marker slot is passed null
            // below.
            val localConstructor: Constructor<Data> = this.constructorRef ?: Data::class.java.getDeclaredConstructor(String::class.java, String::class.java, Float::class.javaObjectType, CtaAction::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(title, subtitle, progressPercentage, primaryCtaAction, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            // A null Data is rejected here; callers needing null support must wrap the adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("progress_percentage")
        nullableFloatAdapter.toJson(writer, value_.progressPercentage)
        writer.name("primary_cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.primaryCtaAction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProgressCtaPostCard.Data)"
}
