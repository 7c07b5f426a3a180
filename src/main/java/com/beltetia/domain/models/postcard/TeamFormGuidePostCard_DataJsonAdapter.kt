/*
 * Converts TeamFormGuidePostCard.Data to and from a JSON object with four snake_case keys. One
 * shared nullable String adapter handles the three text fields and a List<MatchForm> adapter
 * handles the form guide. fromJson collects the values and tracks in a bitmask whether form_guide
 * appeared, then picks either the primary constructor or the reflective defaults constructor;
 * toJson writes all four keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.MatchForm
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class TeamFormGuidePostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TeamFormGuidePostCard.Data>() {


    private val options: JsonReader.Options = JsonReader.Options.of(
        "club_logo_url",
        "title",
        "subtitle",
        "form_guide"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "clubLogoUrl")

    /**
     * Types.newParameterizedType builds the List<MatchForm> type so Moshi resolves an adapter for
     * the element type rather than a raw List.
     */
    private val nullableListOfMatchFormAdapter: JsonAdapter<List<MatchForm>?> =
        moshi.adapter<List<MatchForm>?>(
            Types.newParameterizedType(
                List::class.java,
                MatchForm::class.java
            ),
            emptySet(),
            "formGuide"
        )

    @Volatile
    private var constructorRef: Constructor<TeamFormGuidePostCard.Data>? = null

    override fun fromJson(reader: JsonReader): TeamFormGuidePostCard.Data {
        var clubLogoUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var formGuide: List<MatchForm>? = null
        // Bitmask passed to the defaults constructor; a set bit means use that parameter's
        // default, and only the form_guide branch clears a bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { clubLogoUrl = this.nullableStringAdapter.fromJson(reader) }
                1 -> { title = this.nullableStringAdapter.fromJson(reader) }
                2 -> { subtitle = this.nullableStringAdapter.fromJson(reader) }
                // Bit 3 corresponds to formGuide, the fourth constructor parameter; 8.inv() clears
                // just that bit.
                3 -> { formGuide = this.nullableListOfMatchFormAdapter.fromJson(reader) ; mask0 = mask0 and 8.inv() }
            }
        }
        reader.endObject()

        // With form_guide present, mask0 is -1 with bit 3 cleared, 0xFFFFFFF7 (-9), and all four
        // values go to the primary constructor; otherwise the cached defaults constructor receives
        // the four values, mask0 and a null marker.
        return if (mask0 == 0xFFFFFFF7.toInt() ) {
            TeamFormGuidePostCard.Data(
                clubLogoUrl= clubLogoUrl, title = title, subtitle = subtitle, formGuide = formGuide)
        } else {
            (constructorRef ?: TeamFormGuidePostCard.Data::class.java.getDeclaredConstructor(
                String::class.java,String::class.java,String::class.java,List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
                .newInstance(clubLogoUrl, title, subtitle, formGuide, mask0, null)
        } as TeamFormGuidePostCard.Data
    }

    override fun toJson(writer: JsonWriter, value: TeamFormGuidePostCard.Data?) {
        // Null values are rejected rather than written; callers needing JSON null must wrap the
        // adapter with nullSafe().
        if(value == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("club_logo_url"); nullableStringAdapter.toJson(writer, value.clubLogoUrl)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle"); nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("form_guide"); nullableListOfMatchFormAdapter.toJson(writer, value.formGuide)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeamFormGuidePostCard.Data)"
}
