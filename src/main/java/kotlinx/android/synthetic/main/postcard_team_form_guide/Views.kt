// Views of layout postcard_team_form_guide, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_team_form_guide

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.team.TeamFormGuideView
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Extension properties on View return the postcard_team_form_guide widgets by id;
 * form_guide_container is typed TeamFormGuideView, so it exposes that class rather than just a
 * container.
 */
val View.form_guide_container get() = findViewById<TeamFormGuideView>(R.id.form_guide_container)
val View.logo_view get() = findViewById<LogoView>(R.id.logo_view)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
