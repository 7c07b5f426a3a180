/*
 * Binds one Team into a row of the team settings list. The base ViewHolder receives the layout and
 * a binding lambda that fills the logo, title, club-and-league subtitle and two icons. Taps on the
 * row and on the overflow icon go to the lambdas in Params, together with the team and the tapped
 * view.
 */
package com.beltetia.ui.view.settings.teams

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.view.widgets.ViewHolder
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.url

class SettingsTeamEntryViewHolder(
  parent: ViewGroup,
): ViewHolder<SettingsTeamEntryViewHolder.Params>(parent, R.layout.item_settings_team, { view, params ->
    val team = params.team
    view.findViewById<LogoView>(R.id.logo).url(team.logoUrl)
    view.findViewById<TextView>(R.id.text_title).text(team.displayName)
    view.findViewById<TextView>(R.id.text_subtitle).text(team.getClubAndLeagueText())
    /**
     * The check mark is shown only for the primary team, and the overflow icon only for active
     * teams.
     */
    view.findViewById<ImageView>(R.id.image_checked).visibleGone(team.isPrimary)
    view.findViewById<ImageView>(R.id.image_overflow).visibleGone(team.isActive)
    /**
     * The listener is attached even when the icon is gone.
     */
    view.findViewById<ImageView>(R.id.image_overflow).onClick { params.overflowClickListener(team, this) }
    view.onClick { params.teamClickListener(team, this) }
  }) {

  // Carries the team and the two click callbacks; each callback receives the team and the view
  // that was clicked.
  data class Params(
    val team: Team,
    val teamClickListener: (Team, View) -> Unit,
    val overflowClickListener: (Team, View) -> Unit,
  )
}
