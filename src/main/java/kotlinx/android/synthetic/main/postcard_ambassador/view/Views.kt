// Views of layout postcard_ambassador, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_ambassador.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Finds the postcard_ambassador views by id under a receiving View each time they are read.
 * profile_picture_view is typed here as a plain ImageView, not the ProfilePictureImageView used
 * under that name in postcard_endorse_match_skill_multiple.
 */
val View.logo_view get() = findViewById<LogoView>(R.id.logo_view)
val View.profile_picture_view get() = findViewById<ImageView>(R.id.profile_picture_view)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
