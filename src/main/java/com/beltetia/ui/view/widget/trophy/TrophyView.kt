/*
 * Binds a Trophy to an inflated layout that holds an image and a name.
 */
package com.beltetia.ui.view.widget.trophy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.ui.databinding.LayoutTrophyViewBinding
import com.beltetia.ui.model.trophy.trophyDrawable

/**
 * One trophy in a list: the icon of its level above its name.
 */
class TrophyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToParent true, so the layout's views become children of this FrameLayout
     * at construction.
     */
    private val binding = LayoutTrophyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTrophy(trophy: Trophy) {
        // A null trophyDrawable falls back to resource 0, which leaves the image empty.
        binding.trophyIv.setImageResource(trophy.trophyDrawable ?: 0)
        binding.trophyNameTv.text = trophy.name
    }
}
