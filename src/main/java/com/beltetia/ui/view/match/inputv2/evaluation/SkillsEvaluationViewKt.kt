/*
 * Maps each skill category to its display resources (a colour, a full localised name and a short
 * name), each given as a resource id, not a resolved value.
 */
@file:JvmName("SkillsEvaluationViewKt")

package com.beltetia.ui.view.match.inputv2.evaluation

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.ui.R

val SkillEvaluation.Category.colorRes
    @ColorRes
    get() = when (this) {
        // Each category takes its own evaluation colour slot, numbered 1 to 5 in enum order.
        SkillEvaluation.Category.ATTACKING -> R.color.evaluation_1
        SkillEvaluation.Category.DEFENDING -> R.color.evaluation_2
        SkillEvaluation.Category.TECHNICAL -> R.color.evaluation_3
        SkillEvaluation.Category.MENTAL -> R.color.evaluation_4
        SkillEvaluation.Category.PHYSICAL -> R.color.evaluation_5
    }

val SkillEvaluation.Category.localizedNameRes
    @StringRes
    get() = when (this) {
        SkillEvaluation.Category.ATTACKING -> R.string.self_evaluation_attacking_item
        SkillEvaluation.Category.DEFENDING -> R.string.self_evaluation_defensive_item
        SkillEvaluation.Category.TECHNICAL -> R.string.self_evaluation_technical_item
        SkillEvaluation.Category.MENTAL -> R.string.self_evaluation_mental_item
        SkillEvaluation.Category.PHYSICAL -> R.string.self_evaluation_physical_item
    }

val SkillEvaluation.Category.shortName
    @StringRes
    get() = when (this) {
        SkillEvaluation.Category.ATTACKING -> R.string.utility_skill_category_short_attack
        SkillEvaluation.Category.DEFENDING -> R.string.utility_skill_category_short_defense
        SkillEvaluation.Category.TECHNICAL -> R.string.utility_skill_category_short_technical
        SkillEvaluation.Category.MENTAL -> R.string.utility_skill_category_short_mental
        SkillEvaluation.Category.PHYSICAL -> R.string.utility_skill_category_short_physical
    }
