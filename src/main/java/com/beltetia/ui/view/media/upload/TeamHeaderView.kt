/*
 * A header layout that shows a team's logo, name and league, refreshed through update. titleText
 * and subtitleText expose the inner text views so outside code can style them.
 */
package com.beltetia.ui.view.media.upload

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.include_team_header.view.*

class TeamHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.include_team_header, this)
        // Gives a full-width, wrap-height default when the view is created without layout params,
        // as happens when it is built from code.
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun update(team: Team?) {
        // For a null team, null is passed as the logo url, and the logo's visibility follows the
        // same value.
        logo_club.set(url = team?.logoUrl)

        logo_club.visibleGone(team?.logoUrl)
        // The title is set directly, so a null team leaves it empty rather than hidden.
        text_title.text = team?.displayName
        text_subtitle.textOrGone(team?.leagueName)
    }

    val titleText: TextView
        get() = text_title

    val subtitleText: TextView
        get() = text_subtitle

}
