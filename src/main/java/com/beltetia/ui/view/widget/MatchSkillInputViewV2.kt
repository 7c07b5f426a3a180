/*
 * Shows a skill picker as a flexbox of category headers and tappable skill chips, with a synthetic
 * selected category on top and, optionally, the current user's highlighted skills second. Callers
 * pass categories through setSkillGroup and initial ids through setSelectedSkills, and each call
 * rebuilds every child view. Selection state lives only in selectedSkillIdsLiveData: a tap
 * resolves the chip's tagged skill, setSelected edits the id list, and notifyChanged re-emits both
 * LiveData values and redraws. theme, maxSelectedSkills and showHighlightedSkills are read only
 * during a rebuild, so they should be set before those calls.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.controllers.SpamController
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.SkillCategory
import com.beltetia.domain.models.staticdata.SkillGroup
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.view.widget.checkbox.SkillActionTextView
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.match_skill_view_v2.view.skills_fl

@AndroidEntryPoint
class MatchSkillInputViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Ids of the two synthetic categories built in updateUI; setSelected compares a skill's
     * category id with CATEGORY_SELECTED_ID to decide whether a tap may remove it.
     */
    companion object {
        const val CATEGORY_SELECTED_ID = -2
        const val CATEGORY_HIGHLIGHTED_ID = -3
    }

    @Inject lateinit var currentUserInteractor: CurrentUserInteractor

    var theme: Theme? = null
    /**
     * Zero means no limit: canSelectMore is then true, the header shows the plain selected-skills
     * title and no empty slots are drawn.
     */
    var maxSelectedSkills: Int = 0
    var showHighlightedSkills = true

    /**
     * The value starts as null, so until setSelectedSkills runs, isSelected returns false and the
     * ?. add and remove calls in setSelected do nothing.
     */
    var selectedSkillIdsLiveData = MutableLiveData<MutableList<Int>>()
    private val categorizedSkillsLiveData: MutableLiveData<List<SkillCategory>> = MutableLiveData()

    init {
        inflate(context, R.layout.match_skill_view_v2, this)

        theme = context.globalTheme() ?: Theme.NORMAL
    }

    /**
     * Capacity is read before toggle, which may add a skill. The warning appears only when a tap
     * is rejected and the list is already full; any other outcome clears the key, so the next time
     * the limit is hit the warning shows again.
     */
    private val onSkillClickedListener: (Skill) -> Unit = { skill ->
        val canSelectMore = canSelectMore()
        if (!toggle(skill) && !canSelectMore) {
            if (SpamController.getInstance().isReady("skill-limit-reached-warning")) {
                SpamController.getInstance().spamControll(5000, "skill-limit-reached-warning")
                TToast.executeShort(
                    context,
                    UiApp.getLocalizedString(
                        R.string.match_input_skills_limit_reached,
                        "count" to maxSelectedSkills.toString(),
                    )
                )
            }
        } else {
            SpamController.getInstance().clearSpamController("skill-limit-reached-warning")
        }
    }

    private fun addSkillViews(skills: List<Skill?>, isInSelectedCategory: Boolean, canSelectMore: Boolean) {
        skills.forEach { skill ->
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            val margin = 4f.toPx()
            params.setMargins(margin, margin, margin, margin)

            // The copy is made right after updateUI assigned this category, so the tagged skill
            // keeps the category it is drawn under, which setSelected reads later.
            skills_fl.addView(makeSkillView(skill?.copy(), isInSelectedCategory, canSelectMore), params)
        }
    }

    /**
     * Maps the user's highlighted entries to catalog skills by id, dropping ids that SkillsUtils
     * cannot resolve; a null list gives an empty category.
     */
    private fun getHighlightedSkills(): List<Skill> {
        return currentUserInteractor.requireUser.highlightedUserSkills?.mapNotNull { skill ->
            SkillsUtils.getSkillById(skill.skill.id)?.copy()
        }
            ?: listOf()
    }

    private fun makeSkillCategoryView(skillCategory: SkillCategory): AppCompatTextView {
        val view = inflate(context, R.layout.list_item_skill_category, null) as AppCompatTextView
        view.id = View.generateViewId()
        view.text = skillCategory.name
        view.setTextColorRes(if (theme == Theme.DARK) R.color.text_negative else R.color.textColor)

        return view
    }

    private fun makeSkillView(skill: Skill?, isInSelectedCategory: Boolean, canSelectMore: Boolean): SkillActionTextView {
        val view = SkillActionTextView(context)
        view.theme = theme
        view.layoutParams = FlexboxLayoutManager.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            val margin = 4.toPx()
            setMargins(margin, margin, margin, margin)
        }

        // A skill can be selected while shown in any category; this flag checks the chip only in
        // the top category and elsewhere drives dimming.
        val isSelected = skill != null && this.isSelected(skill)

        view.id = View.generateViewId()
        view.setTag(R.id.skills_fl, skill)
        // The click reads the tag instead of a captured skill; empty slots are tagged with null,
        // which is not a Skill, so their taps are ignored.
        view.onClick {
            val skillView = this
            when (val linkedSkill = skillView.getTag(R.id.skills_fl)) {
                is Skill -> onSkillClickedListener(linkedSkill)
                else -> return@onClick
            }
        }

        view.setText(skill?.name ?: "        ") // placeholder for an empty slot
        view.setActionVisible(skill != null)
        view.isChecked = isSelected && isInSelectedCategory

        // Outside the top category a chip is dimmed when it is already picked or no room is left,
        // e.g. with a maximum of 3 and 3 chosen, every other chip shows at half opacity.
        if (!isInSelectedCategory && (!canSelectMore || isSelected)) {
            view.setAlpha(0.5F)
        } else {
            view.setAlpha(1F)
        }

        return view
    }

    private fun notifyChanged() {
        // Assigning each value back to itself notifies observers, because the id list is changed
        // in place and never replaced.
        categorizedSkillsLiveData.value = categorizedSkillsLiveData.value
        selectedSkillIdsLiveData.value = selectedSkillIdsLiveData.value
        updateUI()
    }

    private fun setSelected(skill: Skill, select: Boolean): Boolean {
        val isInSelectedCategory = skill.category?.id == CATEGORY_SELECTED_ID
        // Outside the top category only adding is allowed, and only while there is room; removal
        // happens only from the top category. For example, tapping an already-picked skill in a
        // regular category gives select false and returns false without changes.
        if ((!isInSelectedCategory && select && !canSelectMore()) || (!isInSelectedCategory && !select)) {
            return false
        }

        if (select && canSelectMore()) {
            // The id is added only when absent, so duplicates cannot appear; the else branch
            // removes every occurrence of the id.
            if (selectedSkillIdsLiveData.value?.firstOrNull { it == skill.id } == null) {
                selectedSkillIdsLiveData.value?.add(skill.id)
            }
        } else {
            selectedSkillIdsLiveData.value?.removeAll { it == skill.id }
        }

        notifyChanged()

        return true
    }

    private fun setSkillCategories(skillCategories: List<SkillCategory>?) {
        // Categories that carry only skillIds get their skills resolved through SkillsUtils,
        // dropping ids it cannot find; the caller's category objects are changed in place.
        skillCategories?.forEach { skillCategory ->
            if (skillCategory.skills.isNullOrEmpty()) {
                val skills = mutableListOf<Skill>()
                skillCategory.skillIds?.forEach {
                    SkillsUtils.getSkillById(it.toInt())?.let { skills.add(it) }
                }
                skillCategory.skills = skills
            }
        }

        this.categorizedSkillsLiveData.value = skillCategories?.toMutableList() ?: mutableListOf()
    }

    private fun updateUI() {
        skills_fl.removeAllViews()

        val categorizedSkills = this.categorizedSkillsLiveData.value?.toMutableList() ?: mutableListOf()

        // Counts resolvable ids, so with 2 chosen and a maximum of 5 the header is built from 2
        // and 5.
        val selectedSize = getSelectedSkills().size
        val selectedCategoryTitle = if (maxSelectedSkills > 0) {
            context.getString(R.string.fraction_of_skills, selectedSize, maxSelectedSkills)
        } else {
            context.getString(R.string.selected_skills)
        }

        val selectedCategory = SkillCategory(CATEGORY_SELECTED_ID, selectedCategoryTitle, skills = getSelectedSkills())
        selectedCategory.skills?.forEach {
            it.category = selectedCategory
        }
        // The selected category always comes first, and the highlighted one is inserted right
        // after it at index 1.
        categorizedSkills.add(0, selectedCategory)

        if (showHighlightedSkills) {
            val highlightedCategory =
                SkillCategory(
                    CATEGORY_HIGHLIGHTED_ID,
                    R.string.utility_highlighted_skills.stringRes(context),
                    skills = getHighlightedSkills()
                )
            highlightedCategory.skills?.forEach {
                it.category = highlightedCategory
            }
            categorizedSkills.add(1, highlightedCategory)
        }

        categorizedSkills.forEach { skillCategory ->
            val skills = mutableListOf<Skill?>()
            skillCategory.skills?.let { skills.addAll(it) }

            // Each skill gets the category it is about to be drawn under, which later travels with
            // the copied skill into the chip's tag.
            skills.forEach {
                it?.category = skillCategory
            }

            if (skillCategory.id == CATEGORY_SELECTED_ID) {
                // Pads the top category with null slots up to the limit, e.g. 2 selected with a
                // maximum of 5 draws 3 blank chips.
                while (skills.size < maxSelectedSkills) {
                    skills.add(null)
                }
            }

            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // A flex basis of 100 percent puts each header on its own full-width row above its
            // chips.
            params.setFlexBasisPercent(100F)
            params.topMargin = ScreenParameters.toPx(32f)
            skills_fl.addView(makeSkillCategoryView(skillCategory), params)
            addSkillViews(skills.toList(), skillCategory.id == CATEGORY_SELECTED_ID, canSelectMore())
        }
    }

    fun getSelectedSkills(): List<Skill> {
        return selectedSkillIdsLiveData.value?.mapNotNull { SkillsUtils.getSkillById(it) } ?: listOf()
    }

    fun setSelectedSkills(preSelectedSkills: List<Int>?) {
        selectedSkillIdsLiveData.value = preSelectedSkills?.toMutableList() ?: mutableListOf()
        notifyChanged()
    }

    fun setSkillGroup(skillGroup: SkillGroup?) {
        setSkillCategories(skillGroup?.skillCategories)
        updateUI()
    }

    private fun canSelectMore(): Boolean {
        // Counts skills that resolve through SkillsUtils, not raw ids, so an unknown stored id
        // does not use up a slot.
        return maxSelectedSkills == 0 || getSelectedSkills().count() < maxSelectedSkills
    }

    private fun isSelected(skill: Skill): Boolean {
        return selectedSkillIdsLiveData.value?.contains(skill.id) ?: false
    }

    /**
     * Asks setSelected for the opposite of the current state; its rules may refuse, and the
     * Boolean result reports that.
     */
    private fun toggle(skill: Skill) = setSelected(skill, !isSelected(skill))
}
