// Views of layout layout_player_shield_simple, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_player_shield_simple.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Covers the layout_player_shield_simple views: five getters with the same names and types as in
 * layout_player_shield, with findViewById run on every read and null for a missing id. Importing
 * same-named getters from both packages into one file makes the references ambiguous.
 */
val View.image_shield get() = findViewById<AppCompatImageView>(R.id.image_shield)
val View.image_user get() = findViewById<ProfilePictureImageView>(R.id.image_user)
val View.logo_view_team get() = findViewById<LogoView>(R.id.logo_view_team)
val View.text_team_name get() = findViewById<AppCompatTextView>(R.id.text_team_name)
val View.text_user_name get() = findViewById<AppCompatTextView>(R.id.text_user_name)
