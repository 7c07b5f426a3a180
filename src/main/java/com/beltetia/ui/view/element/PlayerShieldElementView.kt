/*
 * Shows a PlayerShieldElement by handing its shield data to the PlayerShieldView inside
 * card_element_shield. The theme hooks are empty, so the view looks the same in dark and normal
 * themes.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.airbnb.paris.utils.setPaddingLeft
import com.airbnb.paris.utils.setPaddingRight
import com.beltetia.domain.models.card.elements.PlayerShieldElement
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.widget.PlayerShieldView

class PlayerShieldElementView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<PlayerShieldElement>(context, attrs, defStyle) {

    init {
        kinflate(R.layout.card_element_shield)
        // Default card paddings are applied first, and then left and right are overwritten, so the
        // horizontal padding ends at 65dp whatever the defaults set.
        setDefaultCardPaddings()
        setPaddingLeft(65.dp)
        setPaddingRight(65.dp)
    }

    override fun onSetElement(element: PlayerShieldElement) {
        val shieldView = findViewById<PlayerShieldView>(R.id.player_shield_view)
        shieldView.set(element.data.shield)
    }

    override fun setThemeNormal() {

    }

    override fun setThemeDark() {

    }
}
