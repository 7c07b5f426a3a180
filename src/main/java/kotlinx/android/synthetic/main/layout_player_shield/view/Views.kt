// Views of layout layout_player_shield, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_player_shield.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.SeasonRatingView
import com.beltetia.ui.view.widget.gradient.ZaldeTroView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Supplies typed getters for the layout_player_shield views, each calling findViewById on the
 * receiving View at every read and returning null when the id is missing from its subtree. Because
 * nothing is cached, code that binds many of these views in one pass searches the tree once per
 * read, and keeping a local reference avoids repeated searches.
 */
val View.container_fire get() = findViewById<ConstraintLayout>(R.id.container_fire)
val View.container_team_name get() = findViewById<FrameLayout>(R.id.container_team_name)
val View.container_verified get() = findViewById<ConstraintLayout>(R.id.container_verified)
/**
 * group_ratings is a ConstraintLayout Group, so setting its visibility applies to each view it
 * references.
 */
val View.group_ratings get() = findViewById<Group>(R.id.group_ratings)
val View.image_shield get() = findViewById<AppCompatImageView>(R.id.image_shield)
val View.image_user get() = findViewById<ProfilePictureImageView>(R.id.image_user)
val View.logo_view_team get() = findViewById<LogoView>(R.id.logo_view_team)
/**
 * The blue, green and yellow ratings share ZaldeTroView while rating_overall uses
 * SeasonRatingView, and each colour has a matching text_legend getter.
 */
val View.rating_blue get() = findViewById<ZaldeTroView>(R.id.rating_blue)
val View.rating_green get() = findViewById<ZaldeTroView>(R.id.rating_green)
val View.rating_overall get() = findViewById<SeasonRatingView>(R.id.rating_overall)
val View.rating_yellow get() = findViewById<ZaldeTroView>(R.id.rating_yellow)
val View.text_description get() = findViewById<AppCompatTextView>(R.id.text_description)
val View.text_legend_blue get() = findViewById<AppCompatTextView>(R.id.text_legend_blue)
val View.text_legend_green get() = findViewById<AppCompatTextView>(R.id.text_legend_green)
val View.text_legend_yellow get() = findViewById<AppCompatTextView>(R.id.text_legend_yellow)
val View.text_position get() = findViewById<AppCompatTextView>(R.id.text_position)
val View.text_team_name get() = findViewById<AppCompatTextView>(R.id.text_team_name)
val View.text_user_name get() = findViewById<AppCompatTextView>(R.id.text_user_name)
val View.text_verified get() = findViewById<AppCompatTextView>(R.id.text_verified)
/**
 * Declared as plain View, so only View members are available without a cast.
 */
val View.view_divider get() = findViewById<View>(R.id.view_divider)
