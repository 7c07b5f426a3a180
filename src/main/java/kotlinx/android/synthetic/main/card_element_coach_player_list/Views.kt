// Views of layout card_element_coach_player_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_coach_player_list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * The search starts at the receiver, so call these on the inflated card root or an ancestor of it;
 * an id outside that subtree gives null, and the platform return type lets that null through until
 * it is dereferenced.
 */
val View.action_view get() = findViewById<AppCompatTextView>(R.id.action_view)
val View.coach_profile_image get() = findViewById<ProfilePictureImageView>(R.id.coach_profile_image)
val View.coach_profile_name get() = findViewById<AppCompatTextView>(R.id.coach_profile_name)
/**
 * Typed only as ViewGroup, so callers get the generic child-management API and need a cast for
 * anything layout-specific.
 */
val View.container get() = findViewById<ViewGroup>(R.id.container)
val View.match_tag_title get() = findViewById<AppCompatTextView>(R.id.match_tag_title)
/**
 * Typed as LinearLayout, so callers can add or remove child views on it directly and rely on its
 * orientation settings.
 */
val View.player_selection_container get() = findViewById<LinearLayout>(R.id.player_selection_container)
/**
 * Declared as ImageView, so any ImageView subclass in the layout satisfies the cast.
 */
val View.share_button get() = findViewById<ImageView>(R.id.share_button)
val View.subtitle_view get() = findViewById<AppCompatTextView>(R.id.subtitle_view)
val View.title_view get() = findViewById<AppCompatTextView>(R.id.title_view)
