/*
 * Converts between JSON objects and Event using Moshi. The constructor obtains one delegate
 * adapter per value type. fromJson reads keys in any order into locals and records which
 * constructor arguments were present. It then builds the Event either directly or through a
 * reflective defaults constructor. toJson writes every property back under its snake_case key. The
 * options table, the when branches in fromJson and the mask bits must stay aligned by index.
 * location and picture_url are not constructor arguments and are assigned after construction.
 */
package com.beltetia.domain.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.partner.PartnerChannel
import java.lang.reflect.Constructor
import java.util.Date

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {

    @Volatile
    private var constructorRef: Constructor<Event>? = null

    /**
     * A key's position in this list is its branch number in fromJson's when, so inserting or
     * reordering a name shifts every later branch and its mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "event_type",
            "start_date",
            "partner_channel",
            "number_of_applicants",
            "application_deadline",
            "missing_information",
            "filled_required_profile_attributes",
            "external_url",
            "available_shirt_sizes",
            "position_slots",
            "price_with_currency",
            "user_application_state",
            "tryout_user_application_state",
            "supporter_application_state",
            "location",
            "picture_url"
        )

    /**
     * The last argument names the property for Moshi's error reporting only. Each typed adapter
     * below is shared by every property of its type, so nullableStringAdapter also serves
     * event_type, external_url, price_with_currency, location and picture_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "startDate")

    private val nullablePartnerChannelAdapter: JsonAdapter<PartnerChannel?> =
        moshi.adapter(PartnerChannel::class.java, emptySet(), "partnerChannel")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "numberOfApplicants")

    /**
     * The boxed Boolean type lets the adapter carry a JSON null instead of forcing true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "missingInformation")

    private val nullableRequiredAttributesAdapter: JsonAdapter<Event.RequiredAttributes?> =
        moshi.adapter(Event.RequiredAttributes::class.java, emptySet(),
            "filledRequiredProfileAttributes")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "availableShirtSizes")

    private val nullableListOfPositionSlotAdapter: JsonAdapter<List<PositionSlot>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PositionSlot::class.java),
            emptySet(), "positionSlots")

    private val nullableUserApplicantStateAdapter: JsonAdapter<Event.UserApplicantState?> =
        moshi.adapter(Event.UserApplicantState::class.java, emptySet(), "userApplicantState")

    override fun fromJson(reader: JsonReader): Event {
        var result: Event? = null
        // Every bit starts set, and each optional key found clears its own bit (name 2, event_type
        // 4, up to supporter_application_state 0x8000). A bit still set tells the defaults
        // constructor to use that parameter's default. Example: {"id":"a","name":"n"} leaves mask
        // 0xFFFFFFFD.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var _event_type: String? = null
        var startDate: Date? = null
        var partnerChannel: PartnerChannel? = null
        // Starts at 0 rather than null so the reflective call always gets an Int to unbox into the
        // primitive parameter. When the key is absent, bit 0x20 stays set and this 0 is replaced
        // by the constructor's default.
        var numberOfApplicants: Int? = 0
        var applicationDeadline: Date? = null
        var missingInformation: Boolean? = null
        var filledRequiredProfileAttributes: Event.RequiredAttributes? = null
        var externalUrl: String? = null
        var availableShirtSizes: List<String>? = null
        var positionSlots: List<PositionSlot>? = null
        var priceWithCurrency: String? = null
        var userApplicationState: Event.UserApplicantState? = null
        var tryoutUserApplicationState: Event.UserApplicantState? = null
        var supporterApplicationState: Event.UserApplicantState? = null
        var location: String? = null
        // location and picture_url have no mask bit, so these flags track them instead. An
        // explicit JSON null then overwrites the property, while an absent key leaves it as
        // constructed.
        var locationSet = false
        var pictureUrl: String? = null
        var pictureUrlSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                // id has no mask bit. An explicit null throws JsonDataException at once, while an
                // absent id is reported only after the whole object has been read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    _event_type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    startDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    partnerChannel = nullablePartnerChannelAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // number_of_applicants must be a non-null integer; an explicit null fails here
                    // instead of falling back to a default.
                    numberOfApplicants = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfApplicants",
                        "number_of_applicants", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    applicationDeadline = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    missingInformation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    filledRequiredProfileAttributes = nullableRequiredAttributesAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    externalUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    availableShirtSizes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    positionSlots = nullableListOfPositionSlotAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    priceWithCurrency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    userApplicationState = nullableUserApplicantStateAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    tryoutUserApplicationState = nullableUserApplicantStateAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    supporterApplicationState = nullableUserApplicantStateAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    locationSet = true
                }
                17 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    pictureUrlSet = true
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields are
                    // ignored and the loop stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties present: bits 1..15 cleared, bit 0 (id) always set
        result = if (mask == 0xffff0001.toInt()) {

            // numberOfApplicants!! cannot fail here, because this branch requires bit 0x20
            // cleared, which only happens after the key was read as a non-null Int.
            Event(id ?: throw Util.missingProperty("id", "id", reader),
                name,
                _event_type,
                startDate,
                partnerChannel,
                numberOfApplicants!!,
                applicationDeadline,
                missingInformation,
                filledRequiredProfileAttributes,
                externalUrl,
                availableShirtSizes,
                positionSlots,
                priceWithCurrency,
                userApplicationState,
                tryoutUserApplicationState,
                supporterApplicationState)

        } else {
            // Any missing optional key leads here. Example: with only id and name, mask 0xFFFFFFFD
            // reaches the constructor, which uses defaults for event_type through
            // supporter_application_state. The parameter types must match Event's declaration
            // exactly, or getDeclaredConstructor throws at the first partial object.
            val localConstructor = constructorRef ?: Event::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Date::class.java,
                PartnerChannel::class.java,
                Int::class.javaPrimitiveType,
                Date::class.java,
                Boolean::class.javaObjectType,
                Event.RequiredAttributes::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Event.UserApplicantState::class.java,
                Event.UserApplicantState::class.java,
                Event.UserApplicantState::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Argument order follows the type list
            // above, and a mismatch would surface as a reflective exception at runtime rather than
            // a compile error.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                _event_type,
                startDate,
                partnerChannel,
                numberOfApplicants,
                applicationDeadline,
                missingInformation,
                filledRequiredProfileAttributes,
                externalUrl,
                availableShirtSizes,
                positionSlots,
                priceWithCurrency,
                userApplicationState,
                tryoutUserApplicationState,
                supporterApplicationState,
                mask,
                null)
        }
        // Applied after construction, so a present key overrides whatever value Event's own
        // initialisation gave these properties.
        if (locationSet) result.location = location
        if (pictureUrlSet) result.pictureUrl = pictureUrl
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        // Null values are rejected here. A nullable Event must be written through nullSafe(),
        // which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and every property is written, including
        // nulls. The writer emits or drops a null key according to its serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value_._type)
        writer.name("start_date")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("partner_channel")
        nullablePartnerChannelAdapter.toJson(writer, value_.partnerChannel)
        writer.name("number_of_applicants")
        intAdapter.toJson(writer, value_.numberOfApplicants)
        writer.name("application_deadline")
        nullableDateAdapter.toJson(writer, value_.applicationDeadline)
        writer.name("missing_information")
        nullableBooleanAdapter.toJson(writer, value_.missingInformation)
        writer.name("filled_required_profile_attributes")
        nullableRequiredAttributesAdapter.toJson(writer, value_.filledRequiredProfileAttributes)
        writer.name("external_url")
        nullableStringAdapter.toJson(writer, value_.externalUrl)
        writer.name("available_shirt_sizes")
        nullableListOfStringAdapter.toJson(writer, value_.availableShirtSizes)
        writer.name("position_slots")
        nullableListOfPositionSlotAdapter.toJson(writer, value_.positionSlots)
        writer.name("price_with_currency")
        nullableStringAdapter.toJson(writer, value_.priceWithCurrency)
        writer.name("user_application_state")
        nullableUserApplicantStateAdapter.toJson(writer, value_.userApplicantState)
        writer.name("tryout_user_application_state")
        nullableUserApplicantStateAdapter.toJson(writer, value_.tryoutUserApplicantState)
        writer.name("supporter_application_state")
        nullableUserApplicantStateAdapter.toJson(writer, value_.supporterApplicantState)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Event)"
    }
}
