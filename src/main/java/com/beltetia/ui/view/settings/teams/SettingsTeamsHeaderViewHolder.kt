/*
 * Binds a header row of the team settings list, filling its title and label text views from string
 * resources given in Params.
 */
package com.beltetia.ui.view.settings.teams

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.view.widgets.ViewHolder
import com.beltetia.ui.R

class SettingsTeamsHeaderViewHolder(
  parent: ViewGroup,
): ViewHolder<SettingsTeamsHeaderViewHolder.Params>(parent, R.layout.item_settings_teams_header, { view, params ->
    view.findViewById<TextView>(R.id.text_title).text(params.title)
    view.findViewById<TextView>(R.id.text_label).text(params.label)
  }) {

  // Both values are string resource ids, and the label id may be null.
  data class Params(@StringRes val title: Int, @StringRes val label: Int?)
}
