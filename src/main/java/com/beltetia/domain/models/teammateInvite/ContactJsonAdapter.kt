/*
 * Converts Contact to and from JSON through Moshi's streaming reader and writer, using keys listed
 * by hand. fromJson collects each field into a local variable, builds the Contact, and then
 * assigns contactPhoto, because that property is not a constructor parameter. toJson writes every
 * field, including contactPhoto, so an object it writes reads back with the same values.
 */
package com.beltetia.domain.models.teammateInvite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {

    /**
     * selectName returns a key's position in this list, and that number picks the branch in
     * fromJson. For example, phone_number gives 2, so reordering these keys would route values to
     * the wrong fields.
     */
    private val options = JsonReader.Options.of("name", "subtitle", "phone_number", "contact_matches", "contactPhoto")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    /**
     * The boxed Integer class is used so that a JSON null becomes a null Int rather than failing
     * as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "matches")

    override fun fromJson(reader: JsonReader): Contact {
        var name: String? = null
        var subtitle: String? = null
        var phoneNumber: String? = null
        var matches: Int? = null
        var contactPhoto: String? = null
        // This flag separates an absent key from a key whose value is JSON null, since both leave
        // contactPhoto null.
        var contactPhotoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A name key holding JSON null fails here with unexpectedNull. A missing name
                    // key fails later with missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                3 -> matches = nullableIntAdapter.fromJson(reader)
                4 -> {
                    contactPhoto = nullableStringAdapter.fromJson(reader)
                    contactPhotoSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the object keeps the value that was read last.
        val contact = Contact(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            subtitle = subtitle,
            phoneNumber = phoneNumber,
            matches = matches
        )
        // Only overwrite the default when the key was present
        if (contactPhotoSet) {
            contact.contactPhoto = contactPhoto
        }
        return contact
    }

    override fun toJson(writer: JsonWriter, value: Contact?) {
        if (value == null)
            // Null is refused because this adapter is not null-safe itself; nullSafe() wraps it so
            // that JSON null is written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("contact_matches")
        nullableIntAdapter.toJson(writer, value.matches)
        // This key uses the property name rather than snake_case and matches index 4 in options,
        // so fromJson restores what is written here.
        writer.name("contactPhoto")
        nullableStringAdapter.toJson(writer, value.contactPhoto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contact)"
}
