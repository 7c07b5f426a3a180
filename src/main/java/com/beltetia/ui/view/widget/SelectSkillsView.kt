/*
 * Renders a skill picker as a flexbox of category headers and tappable skill chips, with a
 * synthetic "Selected" category always first and an optional "Highlighted" category second.
 * Callers supply categories through setSkillGroup and preselected ids through setSelectedSkills;
 * both end in updateUI, which clears and rebuilds every child view. A tap flows from the chip's
 * tag through handleSkillClicked and toggle into setSelected, which mutates the selected-id list
 * in place and then calls notifyChanged to re-emit both LiveData values and rebuild. The
 * selected-id list is shared state read by the chip builders, the limit check and the
 * selectedSkills getter.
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
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.databinding.MatchSkillViewV2Binding
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.widget.checkbox.SkillActionView
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectSkillsView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ViewBindingView<MatchSkillViewV2Binding> {

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    // Changing this rebuilds the views at once, because rank badges are only decided while chips
    // are built.
    var ranksVisible: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    // Has no setter, so a change shows only on the next rebuild.
    var showHighlightedSkills = false

    // Init blocks and property initializers run in declaration order, so the fields declared below
    // are still unset while inflate runs.
    init {
        inflate()
    }

    private val onSkillClickedListener: (Skill) -> Unit = { skill ->
        handleSkillClicked(context, skill)
    }

    private val categorizedSkillsLiveData: MutableLiveData<List<SkillCategory>> = MutableLiveData()

    var selectedSkillIdsLiveData: MutableLiveData<MutableList<Int>> = MutableLiveData()
    // Zero means no limit; see canSelectMore.
    var maxSelectedSkills: Int = 0

    var negativeMode: Boolean = false

    private var theme: Theme = Theme.NORMAL

    /**
     * On the dark theme the category titles use the light text colour; it applies to the views
     * built after this call.
     */
    fun setTheme(theme: Theme) {
        this.theme = theme
    }

    // The limit check runs before the toggle, so it reflects the state before this tap. A refused
    // toggle while the list is full shows a warning at most once per 5000 ms under the spam key,
    // and any accepted toggle clears that key so the next refusal warns immediately.
    private fun handleSkillClicked(context: Context, skill: Skill) {
        val canSelectMore = canSelectMore()
        val isSelected = toggle(skill)
        if (!isSelected && !canSelectMore) {
            if (SpamController.getInstance().isReady("skill-limit-reached-warning")) {
                SpamController.getInstance()
                        .spamControll(
                                5000L,
                                "skill-limit-reached-warning"
                        )
                TToast.executeShort(
                        context,
                        UiApp.getLocalizedString(
                                R.string.match_input_skills_limit_reached,
                                "count" to maxSelectedSkills.toString()
                        )
                )
            }
        } else {
            SpamController.getInstance().clearSpamController("skill-limit-reached-warning")
        }
    }

    fun setSkillGroup(skillGroup: SkillGroup?) {
        setSkillCategories(skillGroup?.skillCategories)
        updateUI()
    }

    // Mutates the passed-in categories: a category without skills gets them resolved from its
    // skillIds, with unknown ids dropped. A null argument yields an empty list.
    private fun setSkillCategories(skillCategories: List<SkillCategory>?) {
        skillCategories?.forEach { skillCategory ->
            val skills = skillCategory.skills
            if (skills.isNullOrEmpty()) {
                skillCategory.skills = skillCategory.skillIds?.mapNotNull { skillId ->
                    SkillsUtils.getSkillById(skillId)
                }.orEmpty()
            }
        }
        val list = (skillCategories?.toMutableList() ?: mutableListOf())
        categorizedSkillsLiveData.value = list
    }

    var filterSkillIds = emptySet<Int>()

    fun setSelectedSkills(preSelectedSkills: List<Int>?) {
        // Copied into a mutable list because setSelected adds and removes ids in place.
        selectedSkillIdsLiveData.value = preSelectedSkills?.toMutableList() ?: mutableListOf()
        notifyChanged()
    }

    private fun toggle(skill: Skill): Boolean = setSelected(skill, !isSelected(skill))

    private
    // With a limit of 3, two selected ids give true and three give false.
    fun canSelectMore(): Boolean = maxSelectedSkills == 0 || selectedSkills.size < maxSelectedSkills

    private fun setSelected(
        skill: Skill,
        selected: Boolean
    ): Boolean {
        // Only chips in the "Selected" category can be deselected; a tap on a selected skill
        // elsewhere returns false, and so does a tap on an unselected skill while the limit is
        // reached.
        val isSelectedCategory = skill.category?.id == CATEGORY_SELECTED_ID
        when {
            !isSelectedCategory && selected && !canSelectMore() -> return false
            !isSelectedCategory && !selected -> return false
        }
        if (selected && canSelectMore()) {
            val wasAdded =
                selectedSkillIdsLiveData.value?.contains(skill.id) == true
            if (!wasAdded) {
                selectedSkillIdsLiveData.value?.add(skill.id)
            }
        } else {
            selectedSkillIdsLiveData.value
                    ?.removeAll { it == skill.id }
        }
        notifyChanged()
        return true
    }

    private fun isSelected(skill: Skill): Boolean =
            selectedSkillIdsLiveData.value?.contains(skill.id) == true

    // Reassigning the same objects still dispatches to observers, which is needed because the
    // lists were changed in place rather than replaced.
    private fun notifyChanged() {
        categorizedSkillsLiveData.value = categorizedSkillsLiveData.value
        selectedSkillIdsLiveData.value = selectedSkillIdsLiveData.value
        updateUI()
    }

    private fun updateUI() {
        binding.skillsFl.removeAllViews()
        val categories = categorizedSkillsLiveData.value?.toMutableList() ?: mutableListOf()
        selectedSkills.size
        // "Selected" category
        val selectedCategory =
                SkillCategory(
                        CATEGORY_SELECTED_ID,
                        name = null,
                        skills = selectedSkills
                )

        // Guarantee that the skill category is set correctly
        selectedCategory.skills?.forEach { it.category = selectedCategory }

        categories.add(0, selectedCategory)

        if (showHighlightedSkills) {
            val highlightedSkillsCategory =
                SkillCategory(
                    CATEGORY_HIGHLIGHTED_ID,
                    name = R.string.utility_highlighted_skills.stringRes(context),
                    skills = getHighlightedSkills(),
                )

            // Guarantee that the skill category is set correctly
            highlightedSkillsCategory.skills?.forEach { it.category = highlightedSkillsCategory }
            // Index 1 keeps it right after the "Selected" category.
            categories.add(1, highlightedSkillsCategory)
        }

        categories.forEach { category ->
            val skills = mutableListOf<Skill?>()
            // Skills whose ids are in filterSkillIds are hidden from every category, including
            // "Selected".
            skills.addAll(category.skills?.filterNot { filterSkillIds.contains(it.id) }.orEmpty())
            skills.forEach { it?.category = category }
            if (category.id == CATEGORY_SELECTED_ID) {
                // Pads the selected row with empty slots up to the limit: with a limit of 5 and
                // two selected skills, three null placeholders follow.
                while (skills.size < maxSelectedSkills) {
                    skills.add(null)
                }
            }
            if (skills.isNotEmpty()) {
                binding.skillsFl.addView(
                        makeSkillCategoryView(category),
                        FlexboxLayout
                                .LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                .apply {
                                    // A basis of 100 percent makes the header fill its own flex
                                    // line, so each category's chips start on a new line.
                                    flexBasisPercent = 100f
                                    topMargin = ScreenParameters.toPx(32f)
                                }
                )
                addSkillViews(skills.toList(), category.id == CATEGORY_SELECTED_ID, canSelectMore())
            }
        }
    }

    // Rebuilt on each read by resolving ids through SkillsUtils; ids it cannot resolve are
    // dropped.
    val selectedSkills: List<Skill>
        get() = (selectedSkillIdsLiveData.value ?: ArrayList())
                .mapNotNull { skillId -> SkillsUtils.getSkillById(skillId) }

    // Each skill is copied, so assigning the highlighted category to it leaves the instance from
    // SkillsUtils untouched.
    private fun getHighlightedSkills(): List<Skill> =
        currentUserInteractor
            .requireUser
            .highlightedUserSkills
            ?.mapNotNull { userSkill -> SkillsUtils.getSkillById(userSkill.skill.id)?.copy() }
            ?: ArrayList()

    private fun makeSkillCategoryView(
            skillCategory: SkillCategory
    ): AppCompatTextView {
        val categoryView =
                View.inflate(context, R.layout.list_item_skill_category, null) as AppCompatTextView
        categoryView.id = View.generateViewId()
        categoryView.textOrGone(skillCategory.name)
        if (theme == Theme.DARK) {
            categoryView.setTextColorRes(R.color.text_negative)
        }
        return categoryView
    }

    private fun addSkillViews(
            allSkills: List<Skill?>,
            isInSelectedCategory: Boolean,
            canSelectMore: Boolean
    ) {
        allSkills.forEachIndexed { index, skill ->
            val margin = 4f.toPx()
            val layoutParams =
                    FlexboxLayout
                            .LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            .apply { setMargins(margin, margin, margin, margin) }
            // Ranks follow list order: selected [A, B] gives ranks 1 and 2, and placeholders get
            // none.
            val skillView = makeSkillView(
                    skill = skill?.copy(),
                    isInSelectedCategory = isInSelectedCategory,
                    canSelectMore = canSelectMore,
                    rank = if (isInSelectedCategory && skill != null) index + 1 else null,
            )
            // Overrides the visibility set inside makeSkillView, so the action shows only on real
            // selected chips while ranksVisible is on.
            skillView.setActionVisible(isInSelectedCategory && ranksVisible && skill != null)
            // The layout params passed here replace the ones makeSkillView assigned.
            binding.skillsFl.addView(skillView, layoutParams)
        }
    }

    companion object {
        /**
         * These negative ids mark the two synthetic categories built in updateUI.
         */
        const val CATEGORY_SELECTED_ID = -2
        const val CATEGORY_HIGHLIGHTED_ID = -3
    }

    private fun makeSkillView(
        skill: Skill?,
        isInSelectedCategory: Boolean,
        canSelectMore: Boolean,
        rank: Int?,
    ): SkillActionView {
        val skillActionView = SkillActionView(context)
        skillActionView.layoutParams = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            val margin = 4.toPx()
            setMargins(margin, margin, margin, margin)
        }

        val skillSelected = skill != null && isSelected(skill)
        skillActionView.id = View.generateViewId()
        // The skill is stored as a tag under the skills_fl id, and the click handler reads it
        // back. Placeholder chips carry null and so ignore taps.
        skillActionView.setTag(R.id.skills_fl, skill)
        skillActionView.onClick {
            val skillView = this
            val clickedSkill = skillView.getTag(R.id.skills_fl) as? Skill
            if (clickedSkill != null) {
                onSkillClickedListener(clickedSkill)
            }
        }
        skillActionView.setText(if (negativeMode) {
            skill?.negatedName
        } else {
            skill?.localizedName
        } ?: "    ") // use padding for placeholders
        skillActionView.setActionVisible(skill != null)
        skillActionView.setRank(rank)
        skillActionView.setSelected(skillSelected)
        skillActionView.setNegativeMode(negativeMode)
        // Chips in "Selected" stay opaque. Elsewhere a chip is dimmed when the limit is reached or
        // when it is already selected, since a tap there cannot change it.
        skillActionView.alpha = if (isInSelectedCategory) {
            1f
        } else {
            if (canSelectMore && !skillActionView.isSelected) {
                1f
            } else {
                .5f
            }
        }

        return skillActionView
    }
}
