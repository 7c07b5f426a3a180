// Views of layout postcard_media, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_media

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Extension properties on View return the postcard_media widgets by id through findViewById on the
 * receiver's subtree.
 */
val View.background_image_view get() = findViewById<ImageView>(R.id.background_image_view)
/**
 * logo_view is typed ProfilePictureImageView here, not LogoView as in several other postcard
 * layouts, so the same name yields a different class depending on which package is imported.
 */
val View.logo_view get() = findViewById<ProfilePictureImageView>(R.id.logo_view)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.textview_description get() = findViewById<TextView>(R.id.textview_description)
val View.textview_tagged_users_count get() = findViewById<TextView>(R.id.textview_tagged_users_count)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
val View.video_play_image_view get() = findViewById<ImageView>(R.id.video_play_image_view)
