// Views of layout activity_player_compare, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_player_compare

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Each stat comes as a left and right pair of the same AppCompatTextView type. A crossed id in the
 * layout swaps the sides with no error at compile or run time.
 */
val Activity.assists_left_value get() = findViewById<AppCompatTextView>(R.id.assists_left_value)
val Activity.assists_right_value get() = findViewById<AppCompatTextView>(R.id.assists_right_value)
val Activity.clean_sheets_left_value get() = findViewById<AppCompatTextView>(R.id.clean_sheets_left_value)
val Activity.clean_sheets_right_value get() = findViewById<AppCompatTextView>(R.id.clean_sheets_right_value)
/**
 * cta_button is a Button here and a TextView in the activity_brand_placement_modal file. Each
 * package declares its own property.
 */
val Activity.cta_button get() = findViewById<Button>(R.id.cta_button)
val Activity.goals_left_value get() = findViewById<AppCompatTextView>(R.id.goals_left_value)
val Activity.goals_right_value get() = findViewById<AppCompatTextView>(R.id.goals_right_value)
/**
 * header_container_cl and top_skills_container are ConstraintLayouts, so ConstraintLayout members
 * are available without a cast.
 */
val Activity.header_container_cl get() = findViewById<ConstraintLayout>(R.id.header_container_cl)
val Activity.improve_rating_tv get() = findViewById<AppCompatTextView>(R.id.improve_rating_tv)
/**
 * Each side has a LogoView and a ProfilePictureImageView from the ui module. These casts are
 * checked only when the result is used as that type.
 */
val Activity.left_logo_view get() = findViewById<LogoView>(R.id.left_logo_view)
val Activity.left_player_name_tv get() = findViewById<AppCompatTextView>(R.id.left_player_name_tv)
/**
 * Ratings are text views. Passing an Int straight to setText would be read as a string resource
 * id, so turn a numeric rating into a String first.
 */
val Activity.left_player_rating get() = findViewById<AppCompatTextView>(R.id.left_player_rating)
val Activity.left_position_text_view get() = findViewById<AppCompatTextView>(R.id.left_position_text_view)
val Activity.left_profile_iv get() = findViewById<ProfilePictureImageView>(R.id.left_profile_iv)
val Activity.left_top_skills get() = findViewById<AppCompatTextView>(R.id.left_top_skills)
val Activity.matches_left_value get() = findViewById<AppCompatTextView>(R.id.matches_left_value)
val Activity.matches_right_value get() = findViewById<AppCompatTextView>(R.id.matches_right_value)
val Activity.right_logo_view get() = findViewById<LogoView>(R.id.right_logo_view)
val Activity.right_player_name_tv get() = findViewById<AppCompatTextView>(R.id.right_player_name_tv)
val Activity.right_player_rating get() = findViewById<AppCompatTextView>(R.id.right_player_rating)
val Activity.right_position_text_view get() = findViewById<AppCompatTextView>(R.id.right_position_text_view)
val Activity.right_profile_iv get() = findViewById<ProfilePictureImageView>(R.id.right_profile_iv)
val Activity.right_top_skills get() = findViewById<AppCompatTextView>(R.id.right_top_skills)
val Activity.top_skills_container get() = findViewById<ConstraintLayout>(R.id.top_skills_container)
val Activity.votes_left_value get() = findViewById<AppCompatTextView>(R.id.votes_left_value)
val Activity.votes_right_value get() = findViewById<AppCompatTextView>(R.id.votes_right_value)
