// Views of layout include_profile_header_user, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_profile_header_user.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Each read calls findViewById on the receiver, checking the receiver and then its children, and
 * returns null if no view has the id.
 */
val View.button_edit_profile get() = findViewById<Button>(R.id.button_edit_profile)
val View.container_bottom get() = findViewById<FrameLayout>(R.id.container_bottom)
val View.image_profile get() = findViewById<ProfilePictureImageView>(R.id.image_profile)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
/**
 * text_user_name is also declared for View in include_field_player_item_view with the same
 * TextView type.
 */
val View.text_user_name get() = findViewById<TextView>(R.id.text_user_name)
