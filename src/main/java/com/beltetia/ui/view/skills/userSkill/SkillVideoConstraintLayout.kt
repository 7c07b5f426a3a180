/*
 * Common base of the cells in a user skill's video list (video, placeholder and add-video), so one
 * adapter can hold all of them.
 */
package com.beltetia.ui.view.skills.userSkill

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class SkillVideoConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle)
