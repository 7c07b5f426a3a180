/*
 * Resolves a nullable skill category to a SkillsHelper type by id and reads that type's colour and
 * icon resources.
 */
package com.beltetia.ui.extension

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.beltetia.domain.models.staticdata.SkillCategory
import com.beltetia.ui.util.helpers.SkillsHelper

@ColorRes
fun SkillCategory?.getCategoryColorRes(): Int {
    return getType().colorRes
}

@DrawableRes
fun SkillCategory?.getCategoryIconDrawableRes(): Int {
    return getType().iconDrawableRes
}

fun SkillCategory?.getType(): SkillsHelper.SkillType {
    // A category whose id matches no type falls back to DEFAULT_TYPE, so both resource getters
    // always get a type.
    return SkillsHelper.SkillType.values().firstOrNull { it.id == this?.id } ?: SkillsHelper.SkillType.DEFAULT_TYPE
}
