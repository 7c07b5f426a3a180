/*
 * Converts between JSON objects and ProfileViewsPostCard.Data, mapping five keys onto constructor
 * parameters and skipping unknown keys. Each parameter owns one bit of mask0, and that bit is
 * cleared when its key is read. When all five keys appear, the plain constructor is called.
 * Otherwise the reflected defaults constructor fills the missing parameters from their declared
 * defaults. The three strings share one adapter, and progress is handed to the Progress adapter.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import java.lang.reflect.Constructor

class ProfileViewsPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileViewsPostCard.Data>() {
    /**
     * The order gives each key its mask bit, from title at bit 0 to progress at bit 4.
     * beltetia_pro_label feeds label, and value feeds viewsCount.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "subtitle",
            "beltetia_pro_label",
            "value",
            "progress",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "title", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "viewsCount", "adapter(...)")

    private val nullableProgressAdapter: JsonAdapter<ProfileViewsPostCard.Progress?> =
        MoshiAdapters.adapter(moshi, ProfileViewsPostCard.Progress::class.java, "progress", "adapter(...)")

    override fun fromJson(reader: JsonReader): ProfileViewsPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var label: String? = null
        var viewsCount: Int? = null
        var progress: ProfileViewsPostCard.Progress? = null
        // The mask starts with all bits set. Each key read clears its own bit, so a duplicate key
        // clears it only once and its later value wins.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    viewsCount = nullableIntAdapter.fromJson(reader)
                    // 0xfffffff7 is -1 with bit 3 cleared, which is the viewsCount bit.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    progress = nullableProgressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has bits 0 to 4 cleared, meaning all five keys were present, even if some of
        // them held null. For example, JSON with only title gives 0xfffffffe, so the else branch
        // runs and the other four parameters take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return ProfileViewsPostCard.Data(
                title = title,
                subtitle = subtitle,
                label = label,
                viewsCount = viewsCount,
                progress = progress,
            )
        } else {
            // Synthetic defaults constructor: (fields..., mask, DefaultConstructorMarker)
            val localConstructor: Constructor<ProfileViewsPostCard.Data> =
                this.constructorRef ?: ProfileViewsPostCard.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    ProfileViewsPostCard.Progress::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order. For every bit still set in
            // mask0, the passed null is ignored and that parameter's default is used instead.
            return localConstructor.newInstance(
                title,
                subtitle,
                label,
                viewsCount,
                progress,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ProfileViewsPostCard.Data>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileViewsPostCard.Data?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are passed to the writer on every call, and label and viewsCount go out
        // under their JSON names.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("beltetia_pro_label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.viewsCount)
        writer.name("progress")
        nullableProgressAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileViewsPostCard.Data)"
}
