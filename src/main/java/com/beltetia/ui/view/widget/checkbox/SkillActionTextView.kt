/*
 * Hosts a text label next to an optional action view (a checkbox layout by default) that is
 * inflated from a stub, and restyles both for a dark or normal theme. Construction inflates the
 * partial layout, resolves the theme from the context, inflates the action view and applies
 * styling. Every later access to the action view looks it up by actionInflatedId, which the stub
 * assigns to whatever it inflates.
 */
package com.beltetia.ui.view.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.airbnb.paris.extensions.style
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.globalTheme

open class SkillActionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Returning null leaves the stub uninflated; subclasses override this together with
     * actionInflatedId to swap in another action view.
     */
    open fun getActionLayoutResource(): Int? = R.layout.view_selector_checkbox

    /**
     * Given to the stub as its inflatedId, so the inflated root takes this id in place of its own.
     */
    @IdRes open val actionInflatedId = R.id.checkbox

    /**
     * Expects the action view to be inflated, since it is found by actionInflatedId; it drives the
     * selected state, not a checked state.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            findViewById<View>(actionInflatedId).isSelected = value
        }

    /**
     * Each assignment restyles the label and background immediately.
     */
    var theme: Theme? = null
        set(value) {
            field = value
            applyTheme()
        }

    var inflatedView: View? = null

    init {
        View.inflate(context, R.layout.partial_skill_action_text, this)

        // Falls back to NORMAL when the context carries no global theme.
        theme = context.globalTheme() ?: Theme.NORMAL

        initActionView()
        applyTheme()
    }

    /**
     * DARK picks the negative subhead style on a graphite rounded background; NORMAL or any other
     * value picks the plain subhead on soft grey.
     */
    private fun applyTheme() {
        with(findViewById<TextView>(R.id.text_view)) {
            style(
                if (theme == Theme.DARK) {
                    R.style.SubheadNegative
                } else {
                    R.style.Subhead
                }
            )
        }

        setBackgroundResource(
            if (theme == Theme.DARK) {
                R.drawable.shape_rectangle_round_graphite
            } else {
                R.drawable.shape_rectangle_round_soft_grey
            }
        )
    }

    fun setText(@StringRes res: Int?) {
        with(findViewById<TextView>(R.id.text_view)) {
            setTextRes(res)
        }
    }

    fun setText(text: String?) {
        with(findViewById<TextView>(R.id.text_view)) {
            this.text = text
        }
    }

    private fun initActionView() {
        val stub = findViewById<ViewStub>(R.id.action_stub)
        // Must be set before inflate() for the inflated view to receive this id.
        stub.inflatedId = actionInflatedId

        getActionLayoutResource()?.let { actionLayoutResource ->
            stub.layoutResource = actionLayoutResource
            // Keeps a reference to the inflated root in inflatedView.
            stub.setOnInflateListener(object : ViewStub.OnInflateListener {
                override fun onInflate(stub: ViewStub, inflated: View) {
                    inflatedView = inflated
                }
            })
            stub.inflate()
        }
    }

    fun setActionVisible(visible: Boolean) {
        val checkBox = findViewById<View>(actionInflatedId)
        checkBox.visibleGone(visible)
    }
}
