// Views of layout postcard_endorse_match_skill_multiple, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_endorse_match_skill_multiple

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Gives typed getters for the postcard_endorse_match_skill_multiple views, each doing a fresh
 * findViewById on the receiving View and yielding null if the id is missing. The package has no
 * .view suffix, yet the getters still take View receivers.
 */
val View.cta_btn get() = findViewById<Button>(R.id.cta_btn)
val View.endorse_skills_tv get() = findViewById<TextView>(R.id.endorse_skills_tv)
val View.footer_tv get() = findViewById<TextView>(R.id.footer_tv)
val View.header_tv get() = findViewById<TextView>(R.id.header_tv)
val View.image_view_pattern get() = findViewById<ImageView>(R.id.image_view_pattern)
val View.profile_picture_view get() = findViewById<ProfilePictureImageView>(R.id.profile_picture_view)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
