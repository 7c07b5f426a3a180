/*
 * Custom view that shows one endorsed skill, inflated through its view binding and drawn as a
 * rounded accent shape with vertical padding.
 */
package com.beltetia.ui.view.skills.userSkill

import android.content.Context
import android.util.AttributeSet
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ViewEndorsedSkillBinding
import com.beltetia.ui.view.base.ViewBindingView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EndorsedSkillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_EndorsedSkillView(context, attrs, defStyle), ViewBindingView<ViewEndorsedSkillBinding> {

    init {
        inflate()
        setBackgroundResource(R.drawable.shape_rounded_corners_accent_20)
        // The 4 dp are converted to pixels with this context's display density, so the padding
        // keeps the same physical size on every screen.
        setPaddingVertical(4.dp(context))
    }
}
