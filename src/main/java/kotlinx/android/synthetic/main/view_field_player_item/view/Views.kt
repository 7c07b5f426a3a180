// Views of layout view_field_player_item, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.view_field_player_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Extension properties on View return the view_field_player_item widgets by id;
 * profile_image_parent_fl and profile_image_view are separate lookups, each its own findViewById
 * search.
 */
val View.profile_image_parent_fl get() = findViewById<FrameLayout>(R.id.profile_image_parent_fl)
val View.profile_image_view get() = findViewById<ProfilePictureImageView>(R.id.profile_image_view)
val View.text_user_name get() = findViewById<TextView>(R.id.text_user_name)
