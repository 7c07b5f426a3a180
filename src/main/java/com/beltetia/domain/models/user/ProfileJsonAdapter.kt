/*
 * Converts Profile objects to and from JSON with Moshi, mapping snake_case keys onto the model's
 * properties. Reading walks the object once. Each recognised key is decoded by the adapter for its
 * type into a local variable, and for the first 31 keys a bit in an int mask is cleared to record
 * that the key was present. If every one of those keys was seen, Profile is built through its
 * normal constructor. Otherwise a reflected Kotlin default-arguments constructor is called with
 * the mask, so absent values take their declared defaults. The two URL keys are assigned onto the
 * result afterwards, only when present, and writing emits all 33 keys in a fixed order.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Boot
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.Position
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("DEPRECATION", "unused", "DeprecatedCallableAddReplaceWith", "FunctionName")
class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson and the mask bits. Indices 0 to 30 are constructor parameters and 31
     * and 32 are body properties. Inserting a name in the middle shifts every later branch and
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname",  "lastname",
        "shirt_number",  "dob",  "agent",  "contract",  "height",  "weight",  "birth_country",
        "passport_country",  "primary_foot",  "primary_position",  "secondary_position",
        "tertiary_position",  "boot",  "fandom_club",  "fandom_brand",  "free_text",  "grade",
        "parents_email",  "coach_email",  "parents_phone_number",  "contact_email",
        "contact_phone_number",  "mothers_height_in_cms",  "father_height_in_cms",
        "agent_phone_number",  "agent_name",  "sibling_playing",  "sibling_playing_level",
        "attended_trials",
      "web_card_url",
      "web_profile_url")

    /**
     * One adapter serves every String field, whatever property name is passed here, because
     * adapters are chosen by type and annotations.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstname")

    /**
     * javaObjectType gives the boxed Integer type, so a JSON null can be read into the nullable
     * Int? instead of failing as a primitive would.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "shirtNumber")

    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "birthday")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAgent")

    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "height")

    private val footAdapter: JsonAdapter<Profile.Foot?> =
        moshi.adapter(Profile.Foot::class.java, emptySet(), "primaryFoot")

    private val positionAdapter: JsonAdapter<Position?> =
        moshi.adapter(Position::class.java, emptySet(), "primaryPosition")

    private val bootAdapter: JsonAdapter<Boot?> = moshi.adapter(Boot::class.java, emptySet(), "boot")

    private val fandomClubAdapter: JsonAdapter<FandomClub?> =
        moshi.adapter(FandomClub::class.java, emptySet(), "fandomClub")

    private val brandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java, emptySet(), "fandomBrand")

    private val playingLevelAdapter: JsonAdapter<PlayingLevel?> = moshi.adapter(PlayingLevel::class.java, emptySet(), "siblingPlayingLevel")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Profile").append(')')
    }

    /**
     * These are separate from stringAdapter only by their property name, and they serve the two
     * properties that are assigned after construction.
     */
    private val webCardUrlAdapterForBody: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "webCardUrl")

    private val webProfileUrlAdapterForBody: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "webProfileUrl")

    /**
     * Absent keys and keys with explicit null values are told apart: the first leave a mask bit
     * set (or the Set flag false), while the second clear the bit and store null. Unknown keys are
     * ignored, and a duplicate key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Profile  {
        var firstname: String? = null
        var lastname: String? = null
        var shirtNumber: Int? = null
        var birthday: Date? = null
        var hasAgent: Boolean? = null
        var hasContract: Boolean? = null
        var height: Float? = null
        var weight: Float? = null
        var birthCountryCode: String? = null
        var passportCountryCode: String? = null
        var primaryFoot: Profile.Foot? = null
        var primaryPosition: Position? = null
        var secondaryPosition: Position? = null
        var tertiaryPosition: Position? = null
        var boot: Boot? = null
        var fandomClub: FandomClub? = null
        var fandomBrand: Brand? = null
        var freeText: String? = null
        var grade: String? = null
        var parentsEmail: String? = null
        var coachEmail: String? = null
        var parentsPhoneNumber: String? = null
        var contactEmail: String? = null
        var contactPhoneNumber: String? = null
        var mothersHeight: Float? = null
        var fatherHeight: Float? = null
        var agentPhoneNumber: String? = null
        var agentName: String? = null
        var siblingPlaying: Boolean? = null
        var siblingPlayingLevel: PlayingLevel? = null
        var attendedTrials: String? = null
        // Starting at -1 sets all 32 bits, meaning every parameter is absent. Bit i is tied to
        // options index i for i from 0 to 30; bit 31 never belongs to a key.
        var mask0 = -1
        var webCardUrl: String? = null
        // A Set flag stays false until the key is read, so an absent URL keeps whatever value
        // Profile gives it, while an explicit null still overwrites it.
        var webCardUrlSet = false
        var webProfileUrl: String? = null
        var webProfileUrlSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for a name it does
            // not know.
            when (reader.selectName(options)) {
                0 -> {
                    firstname = stringAdapter.fromJson(reader)
                    // 0x00000001.inv() is 0xFFFFFFFE, so the AND clears only bit 0. Each later
                    // branch clears bit n with 1 shifted left by n.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    shirtNumber = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    birthday = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    hasAgent = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    hasContract = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    height = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    weight = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    birthCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    passportCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    primaryFoot = footAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    primaryPosition = positionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    secondaryPosition = positionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    tertiaryPosition = positionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    boot = bootAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    fandomClub = fandomClubAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    fandomBrand = brandAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    freeText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    grade = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    parentsEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    coachEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    parentsPhoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    contactEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    contactPhoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    mothersHeight = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    fatherHeight = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    agentPhoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    agentName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    siblingPlaying = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    siblingPlayingLevel = playingLevelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    attendedTrials = stringAdapter.fromJson(reader)
                    // 0x40000000 is 1 shl 30, the last constructor parameter. After this clear,
                    // only bit 31 can remain set when every key was present.
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                  // A body property, set on the built object, not a constructor argument.
                  webCardUrl = webCardUrlAdapterForBody.fromJson(reader)
                  // The flag is set even when the decoded value is null.
                  webCardUrlSet = true
                }
                32 -> {
                  // A body property, set on the built object, not a constructor argument.
                  webProfileUrl = webProfileUrlAdapterForBody.fromJson(reader)
                  webProfileUrlSet = true
                }
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-pair on the next pass of the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This throws if the object is not properly closed, so no Profile is returned from
        // truncated input.
        reader.endObject()
        // All 31 properties were present: only the unused sign bit is left set
        if (mask0 == 0x80000000.toInt()) {
            // With every key present, the plain constructor is called with named arguments and no
            // reflection. The URL properties are then assigned only when their keys were read.
            return Profile(
                firstname = firstname,
                lastname = lastname,
                shirtNumber = shirtNumber,
                birthday = birthday,
                hasAgent = hasAgent,
                hasContract = hasContract,
                height = height,
                weight = weight,
                birthCountryCode = birthCountryCode,
                passportCountryCode = passportCountryCode,
                primaryFoot = primaryFoot,
                primaryPosition = primaryPosition,
                secondaryPosition = secondaryPosition,
                tertiaryPosition = tertiaryPosition,
                boot = boot,
                fandomClub = fandomClub,
                fandomBrand = fandomBrand,
                freeText = freeText,
                grade = grade,
                parentsEmail = parentsEmail,
                coachEmail = coachEmail,
                parentsPhoneNumber = parentsPhoneNumber,
                contactEmail = contactEmail,
                contactPhoneNumber = contactPhoneNumber,
                mothersHeight = mothersHeight,
                fatherHeight = fatherHeight,
                agentPhoneNumber = agentPhoneNumber,
                agentName = agentName,
                siblingPlaying = siblingPlaying,
                siblingPlayingLevel = siblingPlayingLevel,
                attendedTrials = attendedTrials
            ).also { if (webProfileUrlSet) it.webProfileUrl = webProfileUrl }.also { if (webCardUrlSet) it.webCardUrl = webCardUrl }
        } else {
            // At least one constructor key was absent. For example, if only "firstname" was
            // missing, mask0 ends as 0x80000001, with bit 0 set.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin compiles constructors that have default values into an extra synthetic
                // one with the same parameters, followed by an int bitmask and a
                // DefaultConstructorMarker. Boxed types are used for the 31 nullable properties
                // and the primitive int for the mask, so the signature must match that synthetic
                // constructor exactly.
                localConstructor = Profile::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, Date::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
                    String::class.java, Profile.Foot::class.java, Position::class.java,
                    Position::class.java, Position::class.java, Boot::class.java,
                    FandomClub::class.java, Brand::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Float::class.javaObjectType,
                    Float::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, PlayingLevel::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The constructor is stored only after a successful lookup, so a failed lookup
                // throws each time rather than caching null.
                this.constructorRef = localConstructor
            }

            // A set bit in mask0 makes the constructor use that parameter's default and ignore the
            // value passed. The trailing null fills the marker slot. An exception thrown inside
            // the constructor arrives wrapped in InvocationTargetException, as with any reflective
            // newInstance call.
            return localConstructor.newInstance(firstname, lastname, shirtNumber, birthday,
                hasAgent, hasContract, height, weight, birthCountryCode, passportCountryCode,
                primaryFoot, primaryPosition, secondaryPosition, tertiaryPosition, boot, fandomClub,
                fandomBrand, freeText, grade, parentsEmail, coachEmail, parentsPhoneNumber,
                contactEmail, contactPhoneNumber, mothersHeight, fatherHeight, agentPhoneNumber,
                agentName, siblingPlaying, siblingPlayingLevel, attendedTrials, mask0, null).also { if (webProfileUrlSet) it.webProfileUrl = webProfileUrl }.also { if (webCardUrlSet) it.webCardUrl = webCardUrl }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Profile?) {
        // Wrapping this adapter with nullSafe() writes JSON null for a null Profile instead of
        // reaching this exception.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on every call, in the same order as options. How a null property
        // appears in the output is left to the adapter that handles it.
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("shirt_number")
        intAdapter.toJson(writer, value_.shirtNumber)
        writer.name("dob")
        dateAdapter.toJson(writer, value_.birthday)
        writer.name("agent")
        booleanAdapter.toJson(writer, value_.hasAgent)
        writer.name("contract")
        booleanAdapter.toJson(writer, value_.hasContract)
        writer.name("height")
        floatAdapter.toJson(writer, value_.height)
        writer.name("weight")
        floatAdapter.toJson(writer, value_.weight)
        writer.name("birth_country")
        stringAdapter.toJson(writer, value_.birthCountryCode)
        writer.name("passport_country")
        stringAdapter.toJson(writer, value_.passportCountryCode)
        writer.name("primary_foot")
        footAdapter.toJson(writer, value_.primaryFoot)
        writer.name("primary_position")
        positionAdapter.toJson(writer, value_.primaryPosition)
        writer.name("secondary_position")
        positionAdapter.toJson(writer, value_.secondaryPosition)
        writer.name("tertiary_position")
        positionAdapter.toJson(writer, value_.tertiaryPosition)
        writer.name("boot")
        bootAdapter.toJson(writer, value_.boot)
        writer.name("fandom_club")
        fandomClubAdapter.toJson(writer, value_.fandomClub)
        writer.name("fandom_brand")
        brandAdapter.toJson(writer, value_.fandomBrand)
        writer.name("free_text")
        stringAdapter.toJson(writer, value_.freeText)
        writer.name("grade")
        stringAdapter.toJson(writer, value_.grade)
        writer.name("parents_email")
        stringAdapter.toJson(writer, value_.parentsEmail)
        writer.name("coach_email")
        stringAdapter.toJson(writer, value_.coachEmail)
        writer.name("parents_phone_number")
        stringAdapter.toJson(writer, value_.parentsPhoneNumber)
        writer.name("contact_email")
        stringAdapter.toJson(writer, value_.contactEmail)
        writer.name("contact_phone_number")
        stringAdapter.toJson(writer, value_.contactPhoneNumber)
        writer.name("mothers_height_in_cms")
        floatAdapter.toJson(writer, value_.mothersHeight)
        writer.name("father_height_in_cms")
        floatAdapter.toJson(writer, value_.fatherHeight)
        writer.name("agent_phone_number")
        stringAdapter.toJson(writer, value_.agentPhoneNumber)
        writer.name("agent_name")
        stringAdapter.toJson(writer, value_.agentName)
        writer.name("sibling_playing")
        booleanAdapter.toJson(writer, value_.siblingPlaying)
        writer.name("sibling_playing_level")
        playingLevelAdapter.toJson(writer, value_.siblingPlayingLevel)
        writer.name("attended_trials")
        stringAdapter.toJson(writer, value_.attendedTrials)
        // The body properties are written as well, so JSON produced here can be read back by
        // fromJson with both URLs set.
        writer.name("web_card_url")
        webCardUrlAdapterForBody.toJson(writer, value_.webCardUrl)
        writer.name("web_profile_url")
        webProfileUrlAdapterForBody.toJson(writer, value_.webProfileUrl)
        // This closes the object opened by beginObject, so the writer is left at the same nesting
        // depth as before the call.
        writer.endObject()
    }
}
