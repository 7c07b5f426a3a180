// Views of layout postcard_tile_player, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_tile_player.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Extension properties on View return the postcard_tile_player widgets by id; the names and types
 * match postcard_player, so the imported package, not the code using them, picks the layout.
 */
val View.logo_view get() = findViewById<LogoView>(R.id.logo_view)
val View.name_tv get() = findViewById<AppCompatTextView>(R.id.name_tv)
val View.position_tv get() = findViewById<AppCompatTextView>(R.id.position_tv)
val View.profile_picture_view get() = findViewById<ProfilePictureImageView>(R.id.profile_picture_view)
val View.rating_tv get() = findViewById<AppCompatTextView>(R.id.rating_tv)
/**
 * Visibility set on this Group is applied to each view it references.
 */
val View.rating_view_group get() = findViewById<Group>(R.id.rating_view_group)
