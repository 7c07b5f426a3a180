/*
 * Converts StaticData to and from a JSON object with Moshi, mapping snake_case keys onto the
 * Kotlin properties. The constructor asks the Moshi instance once for a delegate adapter per
 * property type, and fromJson and toJson send each key through those delegates. fromJson collects
 * values into locals and tracks in a bit mask which of the 23 constructor arguments were seen. It
 * then builds the object through the primary constructor when all were present, or otherwise
 * through a cached default-argument constructor that fills in defaults. Four further properties
 * are not constructor arguments and are assigned on the built object afterwards.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.role.UserRole
import java.lang.reflect.Constructor

/**
 * Holds no mutable parsing state between calls apart from the cached constructor, so one instance
 * serves every read and write of StaticData made through the Moshi instance it was built with.
 */
class StaticDataJsonAdapter(moshi: Moshi) : JsonAdapter<StaticData>() {

    // Cached synthetic constructor used when some properties fall back to their defaults.
    @Volatile
    private var constructorRef: Constructor<StaticData>? = null

    /**
     * The position of each key here is the index selectName returns, so this order must match the
     * when branches in fromJson. For the first 23 keys it must also match the bit each branch
     * clears in mask0, so reordering or inserting a key shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "roles",
        "agegroups",
        "positions",
        "formations",
        "countries",
        "brands",
        "position_groups",
        "skills",
        "skill_groups",
        "skill_categories",
        "sideline_reason_options",
        "max_teams_in_one_season",
        "name_regex",
        "showcase_yourself_value_proposition_video_url",
        "showcase_yourself_value_proposition_thumbnail_url",
        "activity_view_offset",
        "us_states",
        "supporter_types_options",
        "beltetia_united_partner_channel_slug",
        "tonnser_united_membership_player_value_proposition_url",
        "tonnser_united_membership_supporter_value_proposition_url",
        "beltetia_united_welcome_message_video_url",
        "beltetia_united_welcome_message_thumb_url",
        "invites",
        "physical_effort_levels",
        "minutes_played_options",
        "full_match_duration_options",
    )

    /**
     * A JSON null for invites comes back as null, and the invitesSet flag in fromJson keeps that
     * explicit null apart from an absent key.
     */
    private val nullableInvitesAdapter: JsonAdapter<StaticData.Invites?> =
        moshi.adapter(StaticData.Invites::class.java, emptySet(), "invites")

    /**
     * Unlike the other three body properties, this list is non-nullable, so fromJson rejects a
     * JSON null for it instead of storing it.
     */
    private val listOfPhysicalEffortLevelAdapter: JsonAdapter<List<PhysicalEffortLevel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PhysicalEffortLevel::class.java),
        emptySet(),
        "physicalEffortLevels"
    )

    /**
     * Shared by minutes_played_options and full_match_duration_options; the boxed Int class is
     * used because list elements are objects, not primitives.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "minutesPlayedOptions"
    )

    /**
     * Each delegate is requested once here, so a Moshi instance with no adapter for an element
     * type fails when this class is built, not on the first parse; the last argument names the
     * property in that failure message.
     */
    private val listOfUserRoleAdapter: JsonAdapter<List<UserRole>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserRole::class.java),
        emptySet(),
        "roles"
    )

    private val listOfAgeGroupAdapter: JsonAdapter<List<AgeGroup>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AgeGroup::class.java),
        emptySet(),
        "ageGroups"
    )

    private val listOfPositionAdapter: JsonAdapter<List<Position>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Position::class.java),
        emptySet(),
        "positions"
    )

    private val listOfFormationAdapter: JsonAdapter<List<Formation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Formation::class.java),
        emptySet(),
        "formations"
    )

    private val listOfCountryAdapter: JsonAdapter<List<Country>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Country::class.java),
        emptySet(),
        "countries"
    )

    private val listOfBrandAdapter: JsonAdapter<List<Brand>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Brand::class.java),
        emptySet(),
        "brands"
    )

    private val listOfPositionGroupAdapter: JsonAdapter<List<PositionGroup>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PositionGroup::class.java),
        emptySet(),
        "positionGroups"
    )

    private val listOfSkillAdapter: JsonAdapter<List<Skill>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Skill::class.java),
        emptySet(),
        "skills"
    )

    private val listOfSkillGroupAdapter: JsonAdapter<List<SkillGroup>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SkillGroup::class.java),
        emptySet(),
        "skillGroups"
    )

    private val listOfSkillCategoryAdapter: JsonAdapter<List<SkillCategory>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SkillCategory::class.java),
        emptySet(),
        "skillCategories"
    )

    private val listOfSidelineReasonOptionAdapter: JsonAdapter<List<SidelineReasonOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SidelineReasonOption::class.java),
            emptySet(),
            "sidelineReasonOptions"
        )

    /**
     * Shared by max_teams_in_one_season and activity_view_offset; the primitive int type is
     * requested because both properties are non-null Ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "maxTeamsInOneSeason"
    )

    /**
     * Shared by all eight string properties; a JSON null is returned as a Kotlin null and stored
     * unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nameRegex"
    )

    private val listOfCountryStateAdapter: JsonAdapter<List<CountryState>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CountryState::class.java),
        emptySet(),
        "usStates"
    )

    private val listOfOnboardingQuestionOptionAdapter: JsonAdapter<List<OnboardingQuestionOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OnboardingQuestionOption::class.java),
            emptySet(),
            "supporterTypes"
        )

    /**
     * Reads one JSON object into a StaticData. Keys may arrive in any order, unknown keys are
     * skipped, and a repeated key keeps its last value. A JSON null for any list or Int
     * constructor argument, or for physical_effort_levels, throws the JsonDataException built by
     * Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): StaticData {
        // Locals start as null or 0 and keep those values when a key is absent; mask0, not these
        // values, records whether a key was seen.
        var roles: List<UserRole>? = null
        var ageGroups: List<AgeGroup>? = null
        var positions: List<Position>? = null
        var formations: List<Formation>? = null
        var countries: List<Country>? = null
        var brands: List<Brand>? = null
        var positionGroups: List<PositionGroup>? = null
        var skills: List<Skill>? = null
        var skillGroups: List<SkillGroup>? = null
        var skillCategories: List<SkillCategory>? = null
        var sidelineReasonOptions: List<SidelineReasonOption>? = null
        // The 0 is only a placeholder: if the key is absent, its mask bit stays set and the
        // constructor uses the property's declared default instead.
        var maxTeamsInOneSeason = 0
        var nameRegex: String? = null
        var showcaseYourselfVideoUrl: String? = null
        var showcaseYourselfVideoThumbnailUrl: String? = null
        var activityViewOffset = 0
        var usStates: List<CountryState>? = null
        var supporterTypes: List<OnboardingQuestionOption>? = null
        var membershipPartnerSlug: String? = null
        var tonnserUnitedMembershipPlayerValuePropositionUrl: String? = null
        var tonnserUnitedMembershipSupporterValuePropositionUrl: String? = null
        var beltetiaUnitedWelcomeMessageVideoUrl: String? = null
        var beltetiaUnitedWelcomeMessageThumbUrl: String? = null

        // Each cleared bit marks a property that was read from the JSON.
        var mask0 = -1
        // Body properties use their own flags instead of mask bits, because they are assigned
        // after construction rather than passed to the constructor.
        var invites: StaticData.Invites? = null
        var invitesSet = false
        // Needs no flag: a JSON null for this key throws, so a non-null local already means the
        // key was read.
        var physicalEffortLevels: List<PhysicalEffortLevel>? = null
        var minutesPlayedOptions: List<Int>? = null
        var minutesPlayedOptionsSet = false
        var fullMatchDurationOptions: List<Int>? = null
        var fullMatchDurationOptionsSet = false
        // Body properties are set on the built object, and only when the JSON holds them.
        val applyBody: (StaticData) -> Unit = {
            if (invitesSet) it.invites = invites
            physicalEffortLevels?.let { levels -> it.physicalEffortLevels = levels }
            if (minutesPlayedOptionsSet) it.minutesPlayedOptions = minutesPlayedOptions
            if (fullMatchDurationOptionsSet) it.fullMatchDurationOptions = fullMatchDurationOptions
        }

        // The applyBody lambda captures these locals, so it applies whatever values they hold when
        // it runs after construction, not their values at the point it was defined.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index. It returns -1
            // when no key matches and leaves that name unconsumed so it can be skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null list throws, and the exception names both the
                    // Kotlin property and its JSON key; every required list below follows the same
                    // pattern.
                    roles = listOfUserRoleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roles", "roles", reader)
                    // Clears bit 0: -1 and ~0x1 leaves 0xFFFFFFFE. Each branch up to index 22
                    // clears the bit equal to its own index, so a branch's index and its bit
                    // position must stay equal.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ageGroups = listOfAgeGroupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ageGroups", "agegroups", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    positions = listOfPositionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("positions", "positions", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    formations = listOfFormationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formations", "formations", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    countries = listOfCountryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countries", "countries", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    brands = listOfBrandAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brands", "brands", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    positionGroups = listOfPositionGroupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("positionGroups", "position_groups", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    skills = listOfSkillAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skills", "skills", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    skillGroups = listOfSkillGroupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skillGroups", "skill_groups", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    skillCategories = listOfSkillCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skillCategories", "skill_categories", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    sidelineReasonOptions = listOfSidelineReasonOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sidelineReasonOptions", "sideline_reason_options", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    // The thrown error names max_teams_in_one_season, the JSON key, so a bad
                    // payload can be traced back to its source field.
                    maxTeamsInOneSeason = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxTeamsInOneSeason",
                            "max_teams_in_one_season",
                            reader
                        )
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    // A JSON null is accepted here and still clears the bit, so the constructor
                    // receives null rather than the property's default.
                    nameRegex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    showcaseYourselfVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    showcaseYourselfVideoThumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    // The same intAdapter as max_teams_in_one_season, with the same null
                    // rejection, but this branch clears bit 15.
                    activityViewOffset = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "activityViewOffset",
                            "activity_view_offset",
                            reader
                        )
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    usStates = listOfCountryStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("usStates", "us_states", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    supporterTypes = listOfOnboardingQuestionOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "supporterTypes",
                            "supporter_types_options",
                            reader
                        )
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    // The Kotlin name differs from the JSON key
                    // beltetia_united_partner_channel_slug, and toJson writes the value back under
                    // that same key.
                    membershipPartnerSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    tonnserUnitedMembershipPlayerValuePropositionUrl =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    tonnserUnitedMembershipSupporterValuePropositionUrl =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    beltetiaUnitedWelcomeMessageVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    beltetiaUnitedWelcomeMessageThumbUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    // A body property, set on the built object, not a constructor argument.
                    invites = nullableInvitesAdapter.fromJson(reader)
                    // The flag is set even when the value read was null, so applyBody then
                    // overwrites the object's invites with null.
                    invitesSet = true
                }
                24 -> {
                    // A present key always yields a non-null list here, which is why applyBody
                    // assigns it only when the local is non-null.
                    physicalEffortLevels = listOfPhysicalEffortLevelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("physicalEffortLevels", "physical_effort_levels", reader)
                }
                25 -> {
                    minutesPlayedOptions = nullableListOfIntAdapter.fromJson(reader)
                    // As with invites, an explicit null is remembered, so applyBody replaces the
                    // default with null; the same holds for fullMatchDurationOptions below.
                    minutesPlayedOptionsSet = true
                }
                26 -> {
                    fullMatchDurationOptions = nullableListOfIntAdapter.fromJson(reader)
                    fullMatchDurationOptionsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested arrays and objects, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the object closed properly before anything is built, so truncated
        // input throws before any constructor runs.
        reader.endObject()
        // Once all 23 constructor bits are cleared, mask0 is 0xFF800000, which is -0x800000 as a
        // signed Int, because the nine high bits are never touched. For example, if only
        // name_regex is missing, bit 12 stays set and mask0 is -0x7FF000, so this test fails and
        // the default path below runs.
        if (mask0 == -0x800000) {
            // All properties were present, so the primary constructor can be used directly.
            return StaticData(
                roles = roles as List<UserRole>,
                ageGroups = ageGroups as List<AgeGroup>,
                positions = positions as List<Position>,
                formations = formations as List<Formation>,
                countries = countries as List<Country>,
                brands = brands as List<Brand>,
                positionGroups = positionGroups as List<PositionGroup>,
                skills = skills as List<Skill>,
                skillGroups = skillGroups as List<SkillGroup>,
                skillCategories = skillCategories as List<SkillCategory>,
                sidelineReasonOptions = sidelineReasonOptions as List<SidelineReasonOption>,
                maxTeamsInOneSeason = maxTeamsInOneSeason,
                nameRegex = nameRegex,
                showcaseYourselfVideoUrl = showcaseYourselfVideoUrl,
                showcaseYourselfVideoThumbnailUrl = showcaseYourselfVideoThumbnailUrl,
                activityViewOffset = activityViewOffset,
                usStates = usStates as List<CountryState>,
                supporterTypes = supporterTypes as List<OnboardingQuestionOption>,
                membershipPartnerSlug = membershipPartnerSlug,
                tonnserUnitedMembershipPlayerValuePropositionUrl = tonnserUnitedMembershipPlayerValuePropositionUrl,
                tonnserUnitedMembershipSupporterValuePropositionUrl = tonnserUnitedMembershipSupporterValuePropositionUrl,
                beltetiaUnitedWelcomeMessageVideoUrl = beltetiaUnitedWelcomeMessageVideoUrl,
                beltetiaUnitedWelcomeMessageThumbUrl = beltetiaUnitedWelcomeMessageThumbUrl
            ).also(applyBody)
        }
        // Kotlin's default-argument constructor takes the 23 properties, then an int mask and a
        // marker parameter. These types must match the primary constructor's parameters exactly
        // and in order, or getDeclaredConstructor throws NoSuchMethodException. The lookup runs on
        // the first call that needs it and is kept in constructorRef for later calls.
        val localConstructor: Constructor<StaticData> = this.constructorRef
            ?: StaticData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit in mask0 tells the default-argument constructor to replace that argument
        // with its declared default, so the null or 0 placeholders for absent keys are ignored.
        // The trailing null fills the marker parameter, and the body properties are applied to the
        // result.
        return localConstructor.newInstance(
            roles,
            ageGroups,
            positions,
            formations,
            countries,
            brands,
            positionGroups,
            skills,
            skillGroups,
            skillCategories,
            sidelineReasonOptions,
            maxTeamsInOneSeason,
            nameRegex,
            showcaseYourselfVideoUrl,
            showcaseYourselfVideoThumbnailUrl,
            activityViewOffset,
            usStates,
            supporterTypes,
            membershipPartnerSlug,
            tonnserUnitedMembershipPlayerValuePropositionUrl,
            tonnserUnitedMembershipSupporterValuePropositionUrl,
            beltetiaUnitedWelcomeMessageVideoUrl,
            beltetiaUnitedWelcomeMessageThumbUrl,
            mask0,
            null
        ).also(applyBody)
    }

    /**
     * Writes every key in the same order as options, including the four body properties. Whether a
     * null value's key appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StaticData?) {
        // Only non-null values are written here; the nullSafe() wrapper named in the message is
        // what turns a null StaticData into JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roles")
        listOfUserRoleAdapter.toJson(writer, value.roles)
        writer.name("agegroups")
        listOfAgeGroupAdapter.toJson(writer, value.ageGroups)
        writer.name("positions")
        listOfPositionAdapter.toJson(writer, value.positions)
        writer.name("formations")
        listOfFormationAdapter.toJson(writer, value.formations)
        writer.name("countries")
        listOfCountryAdapter.toJson(writer, value.countries)
        writer.name("brands")
        listOfBrandAdapter.toJson(writer, value.brands)
        writer.name("position_groups")
        listOfPositionGroupAdapter.toJson(writer, value.positionGroups)
        writer.name("skills")
        listOfSkillAdapter.toJson(writer, value.skills)
        writer.name("skill_groups")
        listOfSkillGroupAdapter.toJson(writer, value.skillGroups)
        writer.name("skill_categories")
        listOfSkillCategoryAdapter.toJson(writer, value.skillCategories)
        writer.name("sideline_reason_options")
        listOfSidelineReasonOptionAdapter.toJson(writer, value.sidelineReasonOptions)
        writer.name("max_teams_in_one_season")
        // The Ints are passed to the same shared adapter used for reading, so both directions
        // treat the number format the same way.
        intAdapter.toJson(writer, value.maxTeamsInOneSeason)
        writer.name("name_regex")
        nullableStringAdapter.toJson(writer, value.nameRegex)
        writer.name("showcase_yourself_value_proposition_video_url")
        nullableStringAdapter.toJson(writer, value.showcaseYourselfVideoUrl)
        writer.name("showcase_yourself_value_proposition_thumbnail_url")
        nullableStringAdapter.toJson(writer, value.showcaseYourselfVideoThumbnailUrl)
        writer.name("activity_view_offset")
        intAdapter.toJson(writer, value.activityViewOffset)
        writer.name("us_states")
        listOfCountryStateAdapter.toJson(writer, value.usStates)
        writer.name("supporter_types_options")
        listOfOnboardingQuestionOptionAdapter.toJson(writer, value.supporterTypes)
        writer.name("beltetia_united_partner_channel_slug")
        nullableStringAdapter.toJson(writer, value.membershipPartnerSlug)
        writer.name("tonnser_united_membership_player_value_proposition_url")
        nullableStringAdapter.toJson(
            writer,
            value.tonnserUnitedMembershipPlayerValuePropositionUrl
        )
        writer.name("tonnser_united_membership_supporter_value_proposition_url")
        nullableStringAdapter.toJson(
            writer,
            value.tonnserUnitedMembershipSupporterValuePropositionUrl
        )
        writer.name("beltetia_united_welcome_message_video_url")
        nullableStringAdapter.toJson(writer, value.beltetiaUnitedWelcomeMessageVideoUrl)
        writer.name("beltetia_united_welcome_message_thumb_url")
        nullableStringAdapter.toJson(writer, value.beltetiaUnitedWelcomeMessageThumbUrl)
        writer.name("invites")
        // Body properties are written like any other key, so output read back through fromJson
        // restores them through applyBody.
        nullableInvitesAdapter.toJson(writer, value.invites)
        writer.name("physical_effort_levels")
        listOfPhysicalEffortLevelAdapter.toJson(writer, value.physicalEffortLevels)
        writer.name("minutes_played_options")
        // Both Int-list properties go through the shared nullable adapter, so a null list is
        // written as JSON null rather than as an empty array.
        nullableListOfIntAdapter.toJson(writer, value.minutesPlayedOptions)
        writer.name("full_match_duration_options")
        nullableListOfIntAdapter.toJson(writer, value.fullMatchDurationOptions)
        writer.endObject()
    }

    /**
     * A label for logs and debugging only; it plays no part in reading or writing JSON.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StaticData)"
}
