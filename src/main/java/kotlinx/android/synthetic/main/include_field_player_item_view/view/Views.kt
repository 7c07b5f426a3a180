// Views of layout include_field_player_item_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_field_player_item_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.NestedAngledView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Each getter runs findViewById on the receiver view on every read. The result is a platform type,
 * so a missing id shows up as a null only where the value is used.
 */
val View.club_logo_View get() = findViewById<LogoView>(R.id.club_logo_View)
val View.nested_angled_view get() = findViewById<NestedAngledView>(R.id.nested_angled_view)
val View.profile_image_parent_fl get() = findViewById<FrameLayout>(R.id.profile_image_parent_fl)
/**
 * profile_image_view is a ProfilePictureImageView, while profile_image_parent_fl is a FrameLayout.
 */
val View.profile_image_view get() = findViewById<ProfilePictureImageView>(R.id.profile_image_view)
val View.text_user_name get() = findViewById<TextView>(R.id.text_user_name)
