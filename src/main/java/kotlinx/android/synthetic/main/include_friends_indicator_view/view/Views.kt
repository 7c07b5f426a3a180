// Views of layout include_friends_indicator_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_friends_indicator_view.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Lookups go through findViewById on the receiver, with ids from com.beltetia.ui.R, and are
 * repeated on each read.
 */
val View.container_count get() = findViewById<ConstraintLayout>(R.id.container_count)
/**
 * The three fb_profile_image ids are separate, so code that fills them must name each property by
 * its number; there is no indexed access here.
 */
val View.fb_profile_image_1 get() = findViewById<ProfilePictureImageView>(R.id.fb_profile_image_1)
val View.fb_profile_image_2 get() = findViewById<ProfilePictureImageView>(R.id.fb_profile_image_2)
val View.fb_profile_image_3 get() = findViewById<ProfilePictureImageView>(R.id.fb_profile_image_3)
val View.text_count get() = findViewById<AppCompatTextView>(R.id.text_count)
