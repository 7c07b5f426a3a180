// Views of layout coach_player_selection_share_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.coach_player_selection_share_view.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Ids resolve against com.beltetia.beltetia.R, so this layout's ids must exist in that R class for
 * the file to compile.
 */
val View.coach_profile_image get() = findViewById<ImageView>(R.id.coach_profile_image)
/**
 * A property with this name exists in the coach player list package as AppCompatTextView, while
 * here it is TextView, so the import decides the returned type.
 */
val View.coach_profile_name get() = findViewById<TextView>(R.id.coach_profile_name)
/**
 * Typed only as ViewGroup, so callers get child management but no layout-specific parameters
 * without a cast.
 */
val View.container get() = findViewById<ViewGroup>(R.id.container)
val View.kickoff_tv get() = findViewById<TextView>(R.id.kickoff_tv)
val View.left_club_name get() = findViewById<TextView>(R.id.left_club_name)
/**
 * The left and right container, logo and club name getters mirror each other by id; each is a
 * separate lookup, and neither side's lookup depends on the other.
 */
val View.left_container get() = findViewById<ViewGroup>(R.id.left_container)
/**
 * Declared as LogoView, so the layout element must be that class or a subclass of it.
 */
val View.left_logo_view get() = findViewById<LogoView>(R.id.left_logo_view)
val View.match_tag_title get() = findViewById<TextView>(R.id.match_tag_title)
val View.match_type_tv get() = findViewById<TextView>(R.id.match_type_tv)
val View.right_club_name get() = findViewById<TextView>(R.id.right_club_name)
val View.right_container get() = findViewById<ViewGroup>(R.id.right_container)
val View.right_logo_view get() = findViewById<LogoView>(R.id.right_logo_view)
/**
 * Each read of these selection list titles repeats the subtree search, so reading the same
 * property twice in one bind searches twice.
 */
val View.selection_type_list_subtitle get() = findViewById<TextView>(R.id.selection_type_list_subtitle)
val View.selection_type_list_title get() = findViewById<TextView>(R.id.selection_type_list_title)
