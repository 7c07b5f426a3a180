/*
 * Shows a skill label with an endorse checkbox in the dark theme, and tapping anywhere on the view
 * clicks the checkbox. It tells SkillActionTextView which layout and id to use for the action.
 * setEndorsable passes the item and its origin on to the checkbox.
 */
package com.beltetia.ui.view.skills

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Endorsable
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.checkbox.SkillActionTextView
import com.beltetia.ui.view.widget.endorse.user.EndorseUserCheckbox

class EndorseSkillActionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SkillActionTextView(context, attrs, defStyle) {

    @LayoutRes
    override fun getActionLayoutResource(): Int? = R.layout.view_endorse_user_checkbox

    @get:IdRes
    override val actionInflatedId: Int
        get() = R.id.endorse_checkbox

    /**
     * These lookups rely on the text view and checkbox already existing when this block runs,
     * which is after the superclass constructor.
     */
    init {
        theme = Theme.DARK
        findViewById<TextView>(R.id.text_view).text(R.string.utility_endorse_skill)
        findViewById<EndorseUserCheckbox>(R.id.endorse_checkbox)
            .setCheckboxStyle(R.drawable.selector_skill_endorse_checkbox)
        // Forwarding the click lets the whole view trigger the checkbox's own click handling.
        onClick {
            findViewById<EndorseUserCheckbox>(R.id.endorse_checkbox).performClick()
        }
    }

    fun setEndorsable(endorsable: Endorsable, source: Origin) {
        findViewById<EndorseUserCheckbox>(R.id.endorse_checkbox).setItem(endorsable, source, true)
    }
}
