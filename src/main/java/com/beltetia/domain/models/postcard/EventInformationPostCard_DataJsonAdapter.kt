/*
 * Converts between JSON objects and EventInformationPostCard.Data, whose eight fields are nullable
 * strings under snake_case names. fromJson walks the object once and matches each name against a
 * prebuilt options table. For each matched name it stores the value and may clear a bit in an int
 * mask. After the loop the mask chooses between calling the constructor directly and calling a
 * defaults constructor found by reflection and cached. toJson passes each field to one shared
 * string adapter in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventInformationPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventInformationPostCard.Data>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson match
     * on, so inserting or reordering names shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle", "age_groups_title", "number_of_applications_title", "date_text",
            "event_location_text", "about_title", "about_text")

    /**
     * One adapter serves all eight fields, since each is a String that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<EventInformationPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): EventInformationPostCard.Data {
        // Starts with every bit set; a branch clears bit i (value 1 shl i) for the name at options
        // index i, so set bits mark names that never appeared, and a name given twice just clears
        // its bit again.
        var mask0 = -1
        var title: String? = null
        var subtitle: String? = null
        var ageGroupsTitle: String? = null
        var numberOfApplicationsTitle: String? = null
        var dateText: String? = null
        var eventLocationText: String? = null
        var aboutTitle: String? = null
        var aboutText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    ageGroupsTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    numberOfApplicationsTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // No mask bit is cleared for this parameter
                    dateText = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    eventLocationText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    aboutTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    aboutText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if all eight names appear, -1 with bits 1, 2, 4, 8, 32, 64 and 128 cleared is
        // 0xffffff10, so the constructor is called directly; bit 16 stays set because the
        // date_text branch clears nothing. If about_text is missing, bit 128 remains set, mask0 is
        // 0xffffff90, and the reflective path runs.
        return if (mask0 == 0xffffff10.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            EventInformationPostCard.Data(
                    title,
                    subtitle,
                    ageGroupsTitle,
                    numberOfApplicationsTitle,
                    dateText,
                    eventLocationText,
                    aboutTitle,
                    aboutText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: EventInformationPostCard.Data::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing int tells the defaults constructor which parameters to replace with
            // their defaults, and the null fills the marker parameter that sets its signature
            // apart.
            localConstructor.newInstance(
                    title,
                    subtitle,
                    ageGroupsTitle,
                    numberOfApplicationsTitle,
                    dateText,
                    eventLocationText,
                    aboutTitle,
                    aboutText,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected rather than written, and every field goes through the string
     * adapter whether it holds null or not.
     */
    override fun toJson(writer: JsonWriter, value: EventInformationPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("age_groups_title")
        nullableStringAdapter.toJson(writer, value.ageGroupsTitle)
        writer.name("number_of_applications_title")
        nullableStringAdapter.toJson(writer, value.numberOfApplicationsTitle)
        writer.name("date_text")
        nullableStringAdapter.toJson(writer, value.dateText)
        writer.name("event_location_text")
        nullableStringAdapter.toJson(writer, value.eventLocationText)
        writer.name("about_title")
        nullableStringAdapter.toJson(writer, value.aboutTitle)
        writer.name("about_text")
        nullableStringAdapter.toJson(writer, value.aboutText)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EventInformationPostCard.Data").append(')')
    }
}
