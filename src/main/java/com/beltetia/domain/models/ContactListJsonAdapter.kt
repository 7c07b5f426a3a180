/*
 * Reads and writes ContactList as a JSON object whose only known key is contacts. The array itself
 * goes to Moshi's adapter for List<ContactData>, which uses ContactData's adapter for each
 * element.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contacts")

  /**
   * The element type is built with Types.newParameterizedType because List<ContactData> loses its
   * type argument at runtime.
   */
  private val listOfContactDataAdapter: JsonAdapter<List<ContactData>> =
      moshi.adapter<List<ContactData>>(Types.newParameterizedType(List::class.java,
      ContactData::class.java), emptySet(), "contacts")

  override fun fromJson(reader: JsonReader): ContactList {
    var contacts: List<ContactData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the array throws. An empty array gives an empty list.
        0 -> contacts = listOfContactDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contacts", "contacts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactList(
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    listOfContactDataAdapter.toJson(writer, value_.contacts)
    writer.endObject()
  }

  /**
   * Capacity 33 fits the label exactly: 21 characters for the prefix, 11 for ContactList and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ContactList").append(')')
  }
}
