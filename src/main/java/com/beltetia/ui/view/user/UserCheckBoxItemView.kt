/*
 * Renders one user row with either a checkbox or a one-based selection number beside it. The
 * config value is read in bind, so it must be set before bind runs. Child views are found by id
 * through the layout inflated in init.
 */
package com.beltetia.ui.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R

import kotlin.jvm.JvmOverloads

class UserCheckBoxItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Config {
        CHECKMARK,
        SELECTION_ORDER
    }

    /**
     * Read only inside bind, so changing it has no visible effect until the next bind.
     */
    var config: Config = Config.CHECKMARK

    var userViewConfig: UserListItemView.Config?
        get() = userView.config
        set(value) { userView.config = value }

    init {
        inflate(context, R.layout.item_user_checkbox, this)

        // disable click states on the user view
        userView.foreground = null
    }

    /**
     * With SELECTION_ORDER, a zero-based selectedPosition of 2 shows the text "3". visibleGone
     * gets true only when the position is null. A null position passes null to textOrGone.
     */
    fun bind(user: User?, selectedPosition: Int? = null) {
        userView.user = user

        when (config) {
            // CHECKMARK ignores selectedPosition and always hides the number text.
            Config.CHECKMARK -> {
                checkBox.visible()
                findViewById<AppCompatTextView>(R.id.text_selected_value).gone()
            }
            Config.SELECTION_ORDER -> {
                checkBox.visibleGone(selectedPosition == null)
                findViewById<AppCompatTextView>(R.id.text_selected_value)
                    .textOrGone((selectedPosition?.plus(1))?.toString())
            }
        }
    }

    /**
     * Both getters run findViewById on every access rather than caching the child views.
     */
    val userView: UserListItemView get() = findViewById<UserListItemView>(R.id.user_list_item_view)
    val checkBox: CheckBox get() = findViewById<AppCompatCheckBox>(R.id.check_box)

    /**
     * Each read builds a new instance with full parent width and content height.
     */
    val defaultLayoutParams: ViewGroup.LayoutParams
        get() {
            return ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
}
