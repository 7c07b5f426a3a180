// Views of layout fragment_settings_teams, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_settings_teams.view

import android.view.View
import android.widget.LinearLayout
import com.beltetia.ui.R

val View.teams_ll get() = findViewById<LinearLayout>(R.id.teams_ll)
