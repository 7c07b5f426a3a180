// Views of layout card_element_team_form_guide, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_team_form_guide

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.team.TeamFormGuideView
import com.beltetia.ui.view.widget.HeaderTitlesItem
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Declared as ProfilePictureImageView, so the element at image_iv must be that class or a subclass
 * of it.
 */
val View.image_iv get() = findViewById<ProfilePictureImageView>(R.id.image_iv)
val View.rank_place_tv get() = findViewById<TextView>(R.id.rank_place_tv)
/**
 * Returns the HeaderTitlesItem widget as a whole; its inner views are reached through that widget,
 * not through separate getters here.
 */
val View.rank_title_body_hti get() = findViewById<HeaderTitlesItem>(R.id.rank_title_body_hti)
/**
 * Typed only as View, so setting text on it needs an explicit cast.
 */
val View.subtitle_tv get() = findViewById<View>(R.id.subtitle_tv)
/**
 * team_form_container is declared as TeamFormGuideView, not a plain ViewGroup, so callers get that
 * widget's own API directly.
 */
val View.team_form_container get() = findViewById<TeamFormGuideView>(R.id.team_form_container)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
