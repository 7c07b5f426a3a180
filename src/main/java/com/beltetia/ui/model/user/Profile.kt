/*
 * Turns a domain Profile into labelled display rows for a bio screen, with date, height and weight
 * formats chosen by the device locale. Two ordered lists choose the fields for a player or a
 * supporter. Each list property asks makeAttributeView for one row per field and keeps only the
 * non-null rows, so list order becomes row order. For a player this leaves date of birth, foot,
 * height, weight, shirt number and boot.
 */
package com.beltetia.ui.model.user

import com.beltetia.domain.models.user.Profile
import com.beltetia.lib.extension.android.isMetric
import com.beltetia.lib.extension.cmToFeet
import com.beltetia.lib.extension.cmToInchesMinusFeet
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import java.text.DateFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Maps each foot side to its localized label; any value other than RIGHT, LEFT or BOTH gives null,
 * which the foot row shows as "-".
 */
val Profile.Foot.footNameLocalized: String?
    get() = when (this) {
        Profile.Foot.RIGHT -> UiApp.getLocalizedString(R.string.user_foot_right)
        Profile.Foot.LEFT -> UiApp.getLocalizedString(R.string.user_foot_left)
        Profile.Foot.BOTH -> UiApp.getLocalizedString(R.string.user_foot_both)
        else -> null
    }

/**
 * The weight in the unit of the device locale: kilograms where the metric system is used, pounds
 * elsewhere. The stored weight is in kilograms.
 */
val Profile.localizedWeight: Float?
    get() = weight?.let { if (Locale.getDefault().isMetric) it else it * POUNDS_PER_KILOGRAM }

/**
 * Example: 70 kg times 2.20462 gives 154.32, which the weight row rounds to 154.
 */
private const val POUNDS_PER_KILOGRAM = 2.20462f

/**
 * Order here is the player's row order; FREE_TEXT is in neither list, so its branch below is never
 * reached from here.
 */
val editableBioAttributesPlayer = listOf(
    EditableBioAttribute.FIRST_NAME,
    EditableBioAttribute.LAST_NAME,
    EditableBioAttribute.GRADE,
    EditableBioAttribute.DATE_OF_BIRTH,
    EditableBioAttribute.PRIMARY_FOOT,
    EditableBioAttribute.HEIGHT,
    EditableBioAttribute.WEIGHT,
    EditableBioAttribute.PARENTS_EMAIL,
    EditableBioAttribute.PARENTS_PHONE_NUMBER,
    EditableBioAttribute.PRIMARY_POSITION,
    EditableBioAttribute.SECONDARY_POSITION,
    EditableBioAttribute.TERTIARY_POSITION,
    EditableBioAttribute.SHIRT_NUMBER,
    EditableBioAttribute.BOOT,
    EditableBioAttribute.FAVORITE_BRAND,
    EditableBioAttribute.FAVORITE_CLUB,
    EditableBioAttribute.CONTRACT,
    EditableBioAttribute.AGENT
)

val editableBioAttributesSupporter = listOf(
    EditableBioAttribute.FIRST_NAME,
    EditableBioAttribute.LAST_NAME,
    EditableBioAttribute.CONTACT_EMAIL,
    EditableBioAttribute.CONTACT_PHONE_NUMBER
)

val Profile.bioAttributesPlayer: List<Profile.BioAttribute>
    get() {
        val attributes: MutableList<Profile.BioAttribute> = ArrayList()
        for (editable in editableBioAttributesPlayer) {
            val attribute = makeAttributeView(this, editable)
            attribute?.let { attributes.add(it) }
        }
        return attributes
    }

/**
 * Each of the four supporter fields maps to null in makeAttributeView, so this list comes out
 * empty.
 */
val Profile.bioAttributesSupporter: List<Profile.BioAttribute>
    get() {
        val attributes: MutableList<Profile.BioAttribute> = ArrayList()
        for (editable in editableBioAttributesSupporter) {
            val attribute = makeAttributeView(this, editable)
            attribute?.let { attributes.add(it) }
        }
        return attributes
    }

/**
 * The when covers every EditableBioAttribute, so a new constant needs a branch here to compile;
 * each row carries the localized label, the display text and the label's string resource id.
 */
private fun makeAttributeView(profile: Profile, attribute: EditableBioAttribute): Profile.BioAttribute? {
    return when (attribute) {
        // These fields produce no row, even though they appear in the lists.
        EditableBioAttribute.FIRST_NAME, EditableBioAttribute.LAST_NAME,
        EditableBioAttribute.PRIMARY_POSITION, EditableBioAttribute.SECONDARY_POSITION,
        EditableBioAttribute.TERTIARY_POSITION, EditableBioAttribute.GRADE, EditableBioAttribute.PARENTS_EMAIL,
        EditableBioAttribute.PARENTS_PHONE_NUMBER,
        EditableBioAttribute.CONTACT_EMAIL, EditableBioAttribute.CONTACT_PHONE_NUMBER ->
            null

        EditableBioAttribute.DATE_OF_BIRTH -> {
            val value: String = if (profile.birthday != null) {
                // The SHORT style follows the default locale, so one birthday may print day-first
                // or month-first; a null birthday shows "-".
                val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
                dateFormat.format(profile.birthday)
            } else {
                "-"
            }

            profile.BioAttribute(UiApp.getLocalizedString(R.string.user_edit_birthday), value, R.string.user_edit_birthday)
        }

        EditableBioAttribute.HEIGHT -> {
            // Logic: In Beltetia Android we set centimeter if user locale uses the metric system otherwise it sets Foot and inches.
            // For users with a local that use the metric system we also set weight accordingly in Kg instead of Lb.
            val heightIsSet = (profile.height?.toInt() ?: 0) > 0
            // Feet and inches are computed for any non-null height, but they are used only when
            // heightIsSet, which treats null or an integer part of 0 or less as unset.
            val heightFeet = if (profile.height != null) {
                profile.height!!.cmToFeet()
            } else {
                null
            }
            val heightInches = if (profile.height != null) {
                profile.height!!.cmToInchesMinusFeet()
            } else {
                null
            }
            // Joins the two parts with an apostrophe and a double quote, so 5 and 11 give 5'11".
            val heightImperial = if (heightIsSet) {
                "$heightFeet'$heightInches\""
            } else {
                "-"
            }
            // If the height has a fraction, toInt drops it, so a stored 180.9 shows as "180 cm".
            val heightCm = if (heightIsSet) {
                "${profile.height?.toInt()} cm"
            } else {
                "-"
            }
            val heightCmOrftIn = if (Locale.getDefault().isMetric) heightCm else heightImperial

            return profile.BioAttribute(UiApp.getLocalizedString(R.string.user_bio_height), heightCmOrftIn, R.string.user_bio_height)
        }

        EditableBioAttribute.PRIMARY_FOOT -> {
            val foot = profile.primaryFoot?.footNameLocalized ?: "-"
            profile.BioAttribute(UiApp.getLocalizedString(R.string.user_bio_foot), foot, R.string.user_bio_foot)
        }
        EditableBioAttribute.WEIGHT -> {
            // Logic: In Beltetia Android we set centimeter if user locale uses the metric system otherwise it sets Foot and inches.
            // For users with a local that use the metric system we also set weight accordingly in Kg instead of Lb.
            val weightIsSet = (profile.weight?.toInt() ?: 0) > 0
            // weightIsSet tests the stored weight, not the converted one. Rounding comes after
            // conversion, so 70.4 shows as 70 on a metric locale or as 155 otherwise, since 70.4 ×
            // 2.20462 is about 155.2.
            val weight = profile.localizedWeight?.roundToInt()
            val weightUnit = if (Locale.getDefault().isMetric) " kg" else "lb"
            val weightKgOrLb = if (weightIsSet) {
                "$weight$weightUnit"
            } else {
                "-"
            }
            profile.BioAttribute(UiApp.getLocalizedString(R.string.user_bio_weight), weightKgOrLb, R.string.user_bio_weight)
        }
        EditableBioAttribute.SHIRT_NUMBER -> {
            // Null, zero or negative numbers show "-"; 7 shows as "#7".
            val number = if (profile.shirtNumber != null && profile.shirtNumber!! > 0) {
                "#${profile.shirtNumber}"
            } else {
                "-"
            }
            profile.BioAttribute(UiApp.getLocalizedString(R.string.user_edit_shirtnumber), number, R.string.user_edit_shirtnumber)
        }
        EditableBioAttribute.BOOT -> {
            // Shows boot's name without localization, or "-" when boot is null.
            val boot = profile.boot?.name ?: "-"
            profile.BioAttribute(UiApp.getLocalizedString(R.string.user_edit_boot), boot, R.string.user_edit_boot)
        }
        EditableBioAttribute.FREE_TEXT -> {
            null
        }
        EditableBioAttribute.FAVORITE_BRAND -> {
            null
        }
        EditableBioAttribute.FAVORITE_CLUB -> {
            null
        }
        EditableBioAttribute.CONTRACT -> {
            null
        }
        EditableBioAttribute.AGENT -> {
            null
        }
    }
}

/** Plain-function forms of the properties above, for callers (BioPresenter, BioFragment) that call the getter names statically. */
@JvmName("footNameLocalizedOf")
fun getFootNameLocalized(foot: Profile.Foot): String? = foot.footNameLocalized

/**
 * Without JvmName, this function and the bioAttributesPlayer getter would both compile to
 * getBioAttributesPlayer(Profile) in the same file class and clash; the same holds for the other
 * two functions.
 */
@JvmName("bioAttributesPlayerOf")
fun getBioAttributesPlayer(profile: Profile): List<Profile.BioAttribute> = profile.bioAttributesPlayer

@JvmName("bioAttributesSupporterOf")
fun getBioAttributesSupporter(profile: Profile): List<Profile.BioAttribute> = profile.bioAttributesSupporter
