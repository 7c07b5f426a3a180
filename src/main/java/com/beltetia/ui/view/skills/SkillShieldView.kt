/*
 * Draws a skill as a shield: a point count in the centre, up to three stars for the level, and
 * overlay, outline and polygon artwork that change with the level tier. The shield is tinted by
 * the skill's category. set() is the main entry point: it stores the skill, then fills in the
 * level art and stars, the points and the category tint. A tap opens the skill's endorsers through
 * a deeplink, using the skill and source saved by the last set().
 */
package com.beltetia.ui.view.skills

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.SkillCategory
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.getCategoryColorRes
import com.beltetia.ui.extension.getCategoryIconDrawableRes
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.util.helpers.SkillsHelper
import com.beltetia.ui.view.widget.aspectratiolayouts.AspectRatioFrameLayoutForVideoView
import com.beltetia.utils.TResources

import kotlinx.android.synthetic.main.view_skill_shield_view.view.*

import java.util.TreeMap

class SkillShieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AspectRatioFrameLayoutForVideoView(context, attrs) {

    @DrawableRes
    val starOutline = R.drawable.ic_shield_star_outline

    @DrawableRes
    val starFilled = R.drawable.ic_shield_star_gold

    /**
     * Indexed by level minus one, for levels 1 to 9: three tiers of three. A 0 entry clears that star
     * slot, which then gets hidden.
     */
    private val levelDrawables: List<Triple<Int, Int, Int>> = listOf(
        Triple(starOutline, 0, 0),
        Triple(starOutline, 0, starOutline),
        Triple(starOutline, starOutline, starOutline),

        Triple(starFilled, 0, 0),
        Triple(starFilled, 0, starFilled),
        Triple(starFilled, starFilled, starFilled),

        Triple(starFilled, 0, 0),
        Triple(starFilled, 0, starFilled),
        Triple(starFilled, starFilled, starFilled)
    )

    companion object {

        // Kept as the view's width-to-height ratio so the shield art is not stretched.
        private const val SHIELD_ASPECT_RATIO: Float = 0.78488374f

        // A TreeMap, so floorEntry returns the largest threshold that is not above the value.
        private val suffixes = TreeMap<Long, String>().also { treeMap ->
            treeMap[1_000L] = "k"
            treeMap[1_000_000L] = "M"
            treeMap[1_000_000_000L] = "G"
            treeMap[1_000_000_000_000L] = "T"
            treeMap[1_000_000_000_000_000L] = "P"
            treeMap[1_000_000_000_000_000_000L] = "E"
        }

        // Abbreviates to at most one decimal: 1234 gives "1.2k", 15000 gives "15k" and 999 stays
        // "999".
        fun formatToAbbreviation(value: Long): String {
            // Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
            if (value == Long.MIN_VALUE) {
                // Negating MIN_VALUE overflows back to itself, so it is shifted by one first and
                // ends up as "-9.2E".
                return formatToAbbreviation(Long.MIN_VALUE + 1)
            }

            if (value < 0) {
                return "-" + formatToAbbreviation(-value)
            }

            if (value < 1000) {
                return value.toString()
            } //deal with easy case

            // Never null here, because value is at least 1000, the smallest key.
            val e = suffixes.floorEntry(value)!!

            val divideBy = e.key!!
            val suffix = e.value

            // For 1234 the divisor is 100, so truncated is 12, which is ten times the shown
            // number.
            val truncated = value / (divideBy / 10) //the number part of the output times 10
            // A decimal is shown only below 100 (two digits) and only when it is not zero: 12
            // gives "1.2", but 100 gives "10" and 10 gives "1".
            val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()

            return if (hasDecimal) (truncated / 10.0).toString() + suffix else (truncated / 10).toString() + suffix
        }

        // Stars are clamped to this value, the SkillLevel count minus one.
        fun getMaxSupportedSkillLevel(): Int {
            return SkillsHelper.SkillLevel.values().size - 1
        }
    }

    /**
     * Passed on to the endorsers deeplink; it is only set after a non-null skill.
     */
    private var source: Origin? = null

    var skill: Skill? = null
        private set

    init {
        inflate(context, R.layout.view_skill_shield_view, this)
        if (!isInEditMode) {
            initView()
        }
    }

    private fun initView() {
        if (isInEditMode) {
            setWillNotDraw(false)
        }

        // Applied in place of any aspect ratio set in XML.
        aspectRatio = SHIELD_ASPECT_RATIO

        // Opens the endorsers of this skill when it has any
        setOnClickListener {
            try {
                // A null skill or a count of zero makes the tap do nothing.
                val endorsersCount = skill?.endorsersCount ?: 0
                if (endorsersCount <= 0) { return@setOnClickListener }

                // The endorsers link is built from key/value pairs: the user slug, which may be
                // empty, and the skill id. A null skill id becomes the text "null".
                Deeplink.Builder()
                    .setUri(DeeplinkController.getDeeplinkFrom(DeeplinkType.ENDORSERS, "user_slug", skill?.userSlug
                        ?: "", "skill_id", skill?.id.toString()))
                    .setSource(source)
                    .execute(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets to the lowest-tier artwork with no stars and a "-" label, without changing the star
     * views' visibility.
     */
    fun clear() {
        level_tv.text = "-"
        star_1_ic.setImageResource(0)
        star_2_ic.setImageResource(0)
        star_3_ic.setImageResource(0)
        shield_overlay_iv.setImageResource(R.drawable.shield_overlay_1to3)
        shield_outline_iv.setImageResource(R.drawable.bg_shield_outline_1_3)
        level_polygon_iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shield_polygon_flat))
    }

    private fun setPoints(points: Int?) {
        // Lets large abbreviated values shrink to fit, stepping 1 sp between 5 and 20 sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            level_tv,
            5, // min text size
            20, // max text size
            1,
            TypedValue.COMPLEX_UNIT_SP
        )

        // Both null and 0 show "-".
        level_tv.text = if ((points ?: 0) != 0) formatToAbbreviation(points!!.toLong()) else "-"
    }

    /**
     * A level above the maximum is clamped. Zero or a negative level still shows the first entry,
     * one outline star.
     */
    private fun setStars(level: Int?) {
        val gotLevel = if ((level ?: 0) > getMaxSupportedSkillLevel()) {
            getMaxSupportedSkillLevel()
        } else {
            level
        }

        if (gotLevel != null) {
            star_1_ic.setImageResource(star1DrawableRes(gotLevel))
            star_2_ic.setImageResource(star2DrawableRes(gotLevel))
            star_3_ic.setImageResource(star3DrawableRes(gotLevel))

            // An image resource of 0 leaves the ImageView with no drawable, so that star's view is
            // hidden.
            star_1_ic.visibleGone(star_1_ic.drawable != null)
            star_2_ic.visibleGone(star_2_ic.drawable != null)
            star_3_ic.visibleGone(star_3_ic.drawable != null)
        } else {
            clear()
        }
    }

    /**
     * The skill is stored before the null check, so after a null skill the click listener sees no
     * skill.
     */
    fun set(userSlug: String?, skill: Skill?, source: Origin) {
        this.skill = skill

        if (skill == null) {
            clear()
            return
        }

        // Fills in the user slug on the passed skill itself, so the endorsers link has a user.
        if (skill.userSlug == null) {
            skill.userSlug = userSlug
        }

        val level = skill.level
        setLevel(level)
        setPoints(skill.points)
        setCategory(skill.category, skill.level)
        this.source = source
    }

    /**
     * A level of 7 or more overrides the category colour with black.
     */
    fun setCategory(skillCategory: SkillCategory?, skillLevel: Int?) {
        // mutate() keeps the tint from changing other views that share the same shield drawable.
        val mutableDrawable = image_shield.drawable.mutate()

        var colorId = if (skillCategory == null) {
            R.color.black
        } else {
            skillCategory.getCategoryColorRes()
        }

        if (skillLevel != null && skillLevel >= 7) {
            colorId = R.color.black
        }
        DrawableCompat.setTint(mutableDrawable, TResources.getColor(context, colorId))

        image_shield.setImageDrawable(mutableDrawable)

        // Called even when the category is null; the icon extension decides what to show then.
        category_iv.setImageResource(skillCategory.getCategoryIconDrawableRes())
    }

    fun setLevel(level: Int?) {
        // We got a null level, just clear
        if (level == null) {
            clear()
            return
        }

        val shieldOverlay: Int
        val shieldBackground: Int
        val issetPolygonDrawable: Int

        // Three tiers: 1–3, 4–6 and 7 and above, each with its own overlay, outline and polygon.
        if (level >= 7) {
            shieldOverlay = R.drawable.shield_overlay_7to9
            shieldBackground = R.drawable.bg_shield_outline_7_9
            issetPolygonDrawable = R.drawable.ic_polygon_black_gold
        } else if (level >= 4) {
            shieldOverlay = R.drawable.shield_overlay_4to6
            shieldBackground = R.drawable.bg_shield_outline_4_6
            issetPolygonDrawable = R.drawable.ic_polygon_black_white
        } else {
            shieldOverlay = R.drawable.shield_overlay_1to3
            shieldBackground = R.drawable.bg_shield_outline_1_3
            issetPolygonDrawable = R.drawable.ic_polygon_black_no_shadow
        }

        shield_overlay_iv.setImageResource(shieldOverlay)
        shield_outline_iv.setImageResource(shieldBackground)

        // Only tiers 4 and up lift the category icon, by 8 converted to pixels.
        category_iv.elevation = if (level > 3) {
            8.toPx().toFloat()
        } else {
            0f
        }

        // Posted, so the polygon is swapped after this call returns and after any work already
        // queued on the view.
        level_polygon_iv.post {
            level_polygon_iv.setImageDrawable(ContextCompat.getDrawable(context, issetPolygonDrawable))
        }

        setStars(level)
    }

    /**
     * Maps level to index level−1, clamped to 0..8: level 0 uses index 0, level 12 uses index 8.
     */
    private fun star1DrawableRes(level: Int?): Int {
        var levelOrNull = maxOf((level ?: 0) - 1, 0)
        levelOrNull = if (levelOrNull <= levelDrawables.lastIndex) {
            levelOrNull
        } else {
            levelDrawables.lastIndex
        }
        return levelDrawables[levelOrNull].first
    }

    /**
     * Same index clamping as star1DrawableRes, but reads the middle star.
     */
    private fun star2DrawableRes(level: Int?): Int {
        var levelOrNull = maxOf((level ?: 0) - 1, 0)
        levelOrNull = if (levelOrNull <= levelDrawables.lastIndex) {
            levelOrNull
        } else {
            levelDrawables.lastIndex
        }
        return levelDrawables[levelOrNull].second
    }

    /**
     * Same index clamping as star1DrawableRes, but reads the right star.
     */
    private fun star3DrawableRes(level: Int?): Int {
        var levelOrNull = maxOf((level ?: 0) - 1, 0)
        levelOrNull = if (levelOrNull <= levelDrawables.lastIndex) {
            levelOrNull
        } else {
            levelDrawables.lastIndex
        }
        return levelDrawables[levelOrNull].third
    }
}
