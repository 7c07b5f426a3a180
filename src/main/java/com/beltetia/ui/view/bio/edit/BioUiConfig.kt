/*
 * Turns each bio property of the profile editor into what the screen shows: a section heading,
 * title, placeholder, helper text, help card, a required flag, the toggle it depends on, and
 * localized text for its typed value. A value is read from a Profile by get, and getBioValue then
 * formats it by property type for the given Context; withValue pairs that result with its
 * property. Selection fields take their choices from selectableValues, and selectableBioValues
 * formats each choice through the same getBioValue. Height and weight are held in centimetres and
 * kilograms. The list builders and the two format functions choose metric or imperial units from
 * the default Locale on every call, so choices and display text match only while that locale stays
 * the same.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.PlayingLevel
import com.beltetia.domain.models.user.Profile
import com.beltetia.domain.models.user.Profile.Foot
import com.beltetia.lib.extension.asMatchDateTextShort
import com.beltetia.lib.extension.removeToMutableList
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.isMetric
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.model.bio.BioValue
import java.util.Locale
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Dispatches on the concrete property so each branch can hand parse a lambda that turns its typed
 * value into text; properties not listed get a plain BioValue(value) with no formatting. The smart
 * cast narrows T in each branch, so the result is cast back to BioValue<T> unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BioProperty<T>.getBioValue(context: Context, value: T): BioValue<T> =
        (when (this) {
            is BioProperty.SiblingLevel -> parse(value) { level ->
                when (level) {
                    // Only these five levels have a label; any other level, such as NONE, falls to
                    // else and ends as an empty string.
                    PlayingLevel.DISTRICT -> R.string.playing_level_district
                    PlayingLevel.HOBBY -> R.string.playing_level_hobby
                    PlayingLevel.NATIONAL -> R.string.playing_level_national
                    PlayingLevel.OTHER -> R.string.playing_level_other
                    PlayingLevel.REGIONAL -> R.string.playing_level_regional
                    else -> null
                }?.let { it.stringRes(context) }.orEmpty()
            }
            is BioProperty.Birthdate -> parse(value) { date ->
                date.asMatchDateTextShort(context).orEmpty()
            }
            is BioProperty.Height -> parse(value) { height ->
                height.heightFormat(Locale.getDefault().isMetric)
            }
            is BioProperty.UserWeight -> parse(value) { weight ->
                weight.weightFormat(Locale.getDefault().isMetric)
            }
            is BioProperty.BirthCountry -> parse(value) { countryCode ->
                Locale("", countryCode).displayName
            }
            is BioProperty.PassportCountry -> parse(value) { countryCode ->
                Locale("", countryCode).displayName
            }
            is BioProperty.ShirtNumber -> parse(value) { shirtNumber ->
                "#$shirtNumber"
            }
            is BioProperty.PreferredFoot -> parse(value) { foot ->
                when (foot) {
                    // Only the three foot values get a label, which is capitalized; any other
                    // value becomes an empty string.
                    Foot.LEFT -> R.string.user_foot_left
                    Foot.RIGHT -> R.string.user_foot_right
                    Foot.BOTH -> R.string.user_foot_both
                    else -> null
                }?.let { it.stringRes(context) }?.capitalize().orEmpty()
            }
            is BioProperty.Position -> parse(value) {
                // A position with no localized name shows as an empty string rather than failing.
                it.localizedName.orEmpty()
            }
            is BioProperty.FavoriteClub -> parse(value) { club ->
                club.name.orEmpty()
            }
            is BioProperty.FavoriteBrand -> parse(value) { brand ->
                brand.name
            }
            is BioProperty.FavoriteBoot -> parse(value) { boot ->
                boot.name
            }
            else -> BioValue(value)
        }) as BioValue<T>

/**
 * Groups editable properties under one of three heading resources: personal bio, positions or
 * other favourites; every other property returns null and has no section.
 */
fun BioProperty<*>.section(): Int? =
        when (this) {
            is BioProperty.FirstName,
            is BioProperty.LastName,
            is BioProperty.Birthdate,
            is BioProperty.UserHeight,
            is BioProperty.UserWeight,
            is BioProperty.BirthCountry,
            is BioProperty.PassportCountry,
            is BioProperty.ShirtNumber,
            is BioProperty.PreferredFoot -> R.string.biography_personal_bio_title
            is BioProperty.PrimaryPosition,
            is BioProperty.SecondaryPosition,
            is BioProperty.TertiaryPosition -> R.string.biography_personal_positions_title
            is BioProperty.FavoriteClub,
            is BioProperty.FavoriteBrand,
            is BioProperty.FavoriteBoot -> R.string.biography_personal_other_title
            else -> null
        }

/**
 * The when has no else, so it must stay exhaustive: adding a new BioProperty subtype will not
 * compile until it gets a title resource here.
 */
fun BioProperty<*>.title(context: Context): String =
        when (this) {
            is BioProperty.FirstName -> R.string.biography_personal_name_title
            is BioProperty.LastName -> R.string.biography_personal_lastname_title
            is BioProperty.UserEmail -> R.string.biography_contact_email_title
            is BioProperty.UserPhoneNumber -> R.string.biography_contact_phone_number_title
            is BioProperty.Agent -> R.string.biography_transfer_has_agent_title
            is BioProperty.AgentPhoneNumber -> R.string.biography_transfer_agent_phone_number_title
            is BioProperty.AgentName -> R.string.biography_transfer_agent_name_title
            is BioProperty.ParentEmail -> R.string.biography_contact_parent_email_title
            is BioProperty.ParentPhoneNumber -> R.string.biography_contact_parent_phone_number_title
            is BioProperty.SiblingPlaying -> R.string.biography_contact_sibling_title
            is BioProperty.SiblingLevel -> R.string.biography_contact_play_level_title
            is BioProperty.CoachEmail -> R.string.biography_contact_coach_email_title
            is BioProperty.Birthdate -> R.string.biography_personal_birthdate_title
            is BioProperty.UserHeight -> R.string.biography_personal_height_title
            is BioProperty.UserWeight -> R.string.biography_personal_weight_title
            is BioProperty.BirthCountry -> R.string.biography_personal_birth_country_title
            is BioProperty.PassportCountry -> R.string.biography_personal_passport_country_title
            is BioProperty.ShirtNumber -> R.string.biography_personal_shirt_number_title
            is BioProperty.PreferredFoot -> R.string.biography_personal_preferred_foot_title
            is BioProperty.PrimaryPosition -> R.string.bio_detail_title_primary_position
            is BioProperty.SecondaryPosition -> R.string.bio_detail_title_secondary_position
            is BioProperty.TertiaryPosition -> R.string.bio_detail_title_tertiary_position
            is BioProperty.FavoriteClub -> R.string.biography_personal_favorite_club_title
            is BioProperty.FavoriteBrand -> R.string.biography_personal_favorite_brand_title
            is BioProperty.FavoriteBoot -> R.string.biography_personal_boot_title
            is BioProperty.SignedContract -> R.string.biography_transfer_signed_contract_title
            is BioProperty.TrialsAttended -> R.string.biography_transfer_trials_attended_title
            is BioProperty.MotherHeight -> R.string.biography_transfer_mother_height_title
            is BioProperty.FatherHeight -> R.string.biography_transfer_father_height_title
            is BioProperty.SchoolGrade -> R.string.biography_transfer_average_shool_grade_title
            is BioProperty.About -> R.string.biography_personal_about_title
        }.let { it.stringRes(context) }

/**
 * When get finds no value for this property in the profile, the result is null and nothing is
 * formatted; otherwise the value goes through the typed getBioValue above.
 */
fun <T> BioProperty<T>.getBioValue(context: Context, profile: Profile): BioValue<T>? =
        get(profile)?.let { getBioValue(context, it) }

/**
 * The type parameter P keeps the concrete property type in the wrapper, and the value inside may
 * be null when the profile has none.
 */
fun <P: BioProperty<T>, T> P.withValue(context: Context, profile: Profile): BioPropertyValue<P> =
        BioPropertyValue(this, getBioValue(context, profile))

/**
 * Links a property to the Toggle it hangs on: both agent fields to Agent, and SiblingLevel to
 * SiblingPlaying; null means the property stands alone.
 */
fun BioProperty<*>.depends(): BioProperty.Toggle? =
        when (this) {
            is BioProperty.AgentPhoneNumber,
            is BioProperty.AgentName -> BioProperty.Agent
            is BioProperty.SiblingLevel -> BioProperty.SiblingPlaying
            else -> null
        }

/**
 * Gives the choices for a selection field as formatted values, in the same order as
 * selectableValues.
 */
fun <T : Any> BioProperty.SingleSelection<T>.selectableBioValues(context: Context, staticData: StaticData): List<BioValue<T>> =
        this.selectableValues(context, staticData).map {
            // Each choice goes through the same formatting as a stored value, so a list entry and
            // the saved value read alike.
            getBioValue(context, it)
        }

/**
 * There is no else, so every SingleSelection subtype needs a branch here. Each branch builds a
 * list of its own element type, which is cast unchecked to List<T>.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> BioProperty.SingleSelection<T>.selectableValues(context: Context, staticData: StaticData): List<T> =
        when (this) {
            is BioProperty.Height -> parseValues { heightBioValues() }
            is BioProperty.UserWeight -> parseValues { weightBioValues() }
            is BioProperty.BirthCountry -> parseValues { getCountryCodeList(context) }
            is BioProperty.PassportCountry -> parseValues { getCountryCodeList(context) }
            is BioProperty.ShirtNumber -> parseValues { (1..99).toList() }
            is BioProperty.PreferredFoot -> parseValues { listOf(Foot.LEFT, Foot.RIGHT, Foot.BOTH) }
            is BioProperty.Position -> parseValues { staticData.positions }
            is BioProperty.SiblingLevel -> parseValues { PlayingLevel.values().toList().removeToMutableList(PlayingLevel.NONE) }
        } as List<T>

/**
 * Only TrialsAttended has helper text; every other property returns null.
 */
fun BioProperty<*>.helperText(context: Context): String? =
        when (this) {
            is BioProperty.TrialsAttended -> R.string.biography_transfer_trials_attended_hint.stringRes(context)
            else -> null
        }

/**
 * Properties with no branch, such as the phone numbers, Agent, SiblingPlaying and SignedContract,
 * get no placeholder.
 */
fun BioProperty<*>.hint(context: Context): String? =
        when (this) {
            is BioProperty.FirstName -> R.string.biography_personal_name_placeholder
            is BioProperty.LastName -> R.string.biography_personal_lastname_placeholder
            is BioProperty.ParentEmail -> R.string.biography_contact_parent_email_placeholder
            is BioProperty.CoachEmail -> R.string.biography_contact_coach_email_placeholder
            is BioProperty.UserEmail -> R.string.biography_contact_email_placeholder
            is BioProperty.Birthdate -> R.string.biography_personal_birthdate_placeholder
            is BioProperty.UserWeight -> R.string.biography_personal_weight_placeholder
            is BioProperty.BirthCountry -> R.string.biography_personal_primary_nationality_placeholder
            is BioProperty.PassportCountry -> R.string.biography_personal_secondary_nationality_placeholder
            is BioProperty.ShirtNumber -> R.string.biography_personal_shirt_number_placeholder
            is BioProperty.PreferredFoot -> R.string.biography_personal_preferred_foot_placeholder
            is BioProperty.PrimaryPosition -> R.string.biography_personal_positions_1_placeholder
            is BioProperty.SecondaryPosition -> R.string.biography_personal_positions_2_placeholder
            is BioProperty.TertiaryPosition -> R.string.biography_personal_positions_3_placeholder
            is BioProperty.FavoriteClub -> R.string.biography_personal_favorite_club_placeholder
            is BioProperty.FavoriteBrand -> R.string.biography_personal_favorite_brand_placeholder
            is BioProperty.FavoriteBoot -> R.string.biography_personal_boot_placeholder
            is BioProperty.TrialsAttended -> R.string.biography_transfer_trials_attended_placeholder
            is BioProperty.UserHeight ->  R.string.biography_personal_height_placeholder
            is BioProperty.MotherHeight -> R.string.biography_transfer_mother_height_placeholder
            is BioProperty.FatherHeight -> R.string.biography_transfer_father_height_placeholder
            is BioProperty.SchoolGrade -> R.string.biography_transfer_average_shool_grade_placeholder
            is BioProperty.SiblingLevel -> R.string.biography_contact_play_level_placeholder
            is BioProperty.AgentName -> R.string.biography_transfer_agent_name_placeholder
            is BioProperty.About -> R.string.biography_personal_about_placeholder
            else -> null
        }?.let { it.stringRes(context) }

/**
 * Every property is required except the passport country, the second and third positions and the
 * sibling toggle.
 */
fun BioProperty<*>.required(): Boolean =
        when (this) {
            is BioProperty.PassportCountry,
            is BioProperty.SecondaryPosition,
            is BioProperty.TertiaryPosition,
            is BioProperty.SiblingPlaying -> false
            else -> true
        }

/**
 * Only height, weight and shirt number answer true.
 */
fun BioProperty<*>.canShowUpdateLabel(): Boolean =
        this is BioProperty.UserHeight
                || this is BioProperty.UserWeight
                || this is BioProperty.ShirtNumber

/*
    Helpers
 */
fun heightBioValues(): List<Float> =
        if (Locale.getDefault().isMetric) {
            (100..250).map(Int::toFloat)
        } else {
            (39..98).map { it * 2.54f }
        }

/**
 * Metric output truncates rather than rounds. An imperial choice of 70 inches is stored as 177.8
 * cm and shows as "177 cm" in metric.
 */
fun Float.heightFormat(metricOrImperial: Boolean): String =
        if (metricOrImperial) {
            "${this.toInt()} cm"
        } else {
            // Feet and inches are rounded from the centimetre value, so the 177.8 cm example comes
            // back as 5'10''.
            cmsToFeetAndInches(this)
        }

/**
 * Metric choices are 1 to 250 kg. Imperial choices are 1 to 550 lb divided by 2.205, so the stored
 * value is in kilograms for both units.
 */
fun weightBioValues(): List<Float> =
        if (Locale.getDefault().isMetric) {
            (1..250).map(Int::toFloat)
        } else {
            (1..550).map { it / 2.205f }
        }

/**
 * Imperial multiplies by the same 2.205 and rounds, so an imperial choice comes back whole: 150 lb
 * is stored as about 68.03 kg, and 68.03 × 2.205 rounds to "150 lb". Metric truncates, so that
 * same value shows as "68 kg".
 */
fun Float.weightFormat(metricOrImperial: Boolean): String =
        if (metricOrImperial) {
            "${this.toInt()} kg"
        } else {
            "${(this * 2.205f).roundToInt()} lb"
        }

/**
 * Builds the country list for both country pickers, holding ISO codes while ordering them by
 * localized name.
 */
private fun getCountryCodeList(context: Context): List<String> {
    // An empty language with a country code makes a Locale whose displayName is just the country
    // name in the default locale, the same text getBioValue shows for a stored code.
    val localeList = Locale.getISOCountries().map { Locale("", it) }
    // Sorting on the display name puts the list in alphabetical order for the reader's language,
    // but the codes are what get stored.
    return localeList.sortedBy { it.displayName }.map { it.country }
}

/**
 * Gives an intro card only for the TRANSFER and CONTACT categories; any other category returns
 * null.
 */
fun BioCategory.categoryCard(context: Context): DualCtaPostCard.Data? =
        when (this) {
            // These category cards set only a title and subtitle, unlike the helper cards below,
            // which also carry a close action.
            BioCategory.TRANSFER -> DualCtaPostCard.Data(
                    title = R.string.biography_transfer_card_title.stringRes(context),
                    subtitle = R.string.biography_transfer_card_description.stringRes(context)
            )
            // Uses the same shape as the transfer card, with contact strings.
            BioCategory.CONTACT -> DualCtaPostCard.Data(
                    title = R.string.biography_contact_card_title.stringRes(context),
                    subtitle = R.string.biography_contact_card_description.stringRes(context)
            )
            else -> null
        }

/**
 * Gives an explanation card for father height, mother height and trials attended; other properties
 * return null.
 */
fun BioProperty<*>.helperCardData(context: Context): DualCtaPostCard.Data? {
    // The close action is built on every call, even when the property has no card, and is shared
    // by whichever branch matches.
    val close = CtaAction(title = R.string.utility_close.stringRes(context))
    // Each card carries the close action as its secondary CTA.
    return when (this) {
        is BioProperty.FatherHeight -> DualCtaPostCard.Data(
                title = R.string.biography_transfer_father_height_card_title.stringRes(context),
                subtitle = R.string.biography_transfer_father_height_card_description.stringRes(context),
                secondaryCtaAction = close
        )
        is BioProperty.MotherHeight -> DualCtaPostCard.Data(
                title = R.string.biography_transfer_mother_height_card_title.stringRes(context),
                subtitle = R.string.biography_transfer_mother_height_card_description.stringRes(context),
                secondaryCtaAction = close
        )
        is BioProperty.TrialsAttended -> DualCtaPostCard.Data(
                title = R.string.biography_transfer_trials_attended_card_title.stringRes(context),
                subtitle = R.string.biography_transfer_trials_attended_card_description.stringRes(context),
                secondaryCtaAction = close
        )
        else -> null
    }
}

/**
 * Formats a height in centimetres as feet and inches. For example, 180 cm is 70.87 inches, which
 * rounds to 71 and becomes 5'11''.
 */
private fun cmsToFeetAndInches(cms: Float): String {
    // Round to whole inches first so the inch part always stays below 12
    val totalInches = round(cms / 2.54f).toInt()
    // Integer division gives whole feet, so 71 inches gives 5.
    val feet = totalInches / 12
    // The remainder is the inch part, between 0 and 11, so 71 inches leaves 11.
    val inches = totalInches % 12
    // Inches are marked with two apostrophes rather than a double-quote character.
    return "$feet'$inches''"
}
