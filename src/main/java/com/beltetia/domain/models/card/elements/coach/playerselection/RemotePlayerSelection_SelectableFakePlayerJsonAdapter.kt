/*
 * Converts a JSON object with "fake_user" and "selected" keys to and from
 * RemotePlayerSelection.SelectableFakePlayer. The nested fake user goes through the adapter Moshi
 * supplies for RemotePlayerSelection.FakeUser, and the flag goes through its Boolean adapter. Both
 * keys are required: a JSON null for either fails as soon as it is read, a missing key fails after
 * the object closes, and unknown keys are skipped.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemotePlayerSelection_SelectableFakePlayerJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePlayerSelection.SelectableFakePlayer>() {
    /**
     * Index 0 selects the fake_user branch and index 1 selects the selected branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fake_user", "selected")

    private val fakeUserAdapter: JsonAdapter<RemotePlayerSelection.FakeUser> =
        moshi.adapter(RemotePlayerSelection.FakeUser::class.java, emptySet(), "fakeUser")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "selected")

    override fun toString(): String =
        "GeneratedJsonAdapter(RemotePlayerSelection.SelectableFakePlayer)"

    override fun fromJson(reader: JsonReader): RemotePlayerSelection.SelectableFakePlayer {
        var fakeUser: RemotePlayerSelection.FakeUser? = null
        // Holding the flag as a nullable Boolean lets the final check tell an absent key apart
        // from false, so an object without "selected" fails instead of defaulting.
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fakeUser = fakeUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fakeUser",
                        "fake_user", reader)
                }
                1 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()

                    // For input {"fake_user":{...},"selected":true,"rank":3}, "rank" returns -1
                    // and is dropped together with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemotePlayerSelection.SelectableFakePlayer(
            fakeUser = fakeUser ?:
            throw Util.missingProperty("fakeUser", "fake_user", reader),
            selected = selected ?:
            throw Util.missingProperty("selected", "selected", reader)
        )
    }

    /**
     * Both keys are always written, fake_user first; a null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RemotePlayerSelection.SelectableFakePlayer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fake_user")
        fakeUserAdapter.toJson(writer, value_.fakeUser)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
