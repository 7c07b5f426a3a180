// Views of layout include_user_vote_result, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_user_vote_result.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfileImageWithBadgeView

/**
 * card_container is typed only as View, so callers get the base View API.
 */
val View.card_container get() = findViewById<View>(R.id.card_container)
/**
 * If the layout is inflated twice under one parent, findViewById on that parent returns the first
 * match in tree order, so call it on the specific item view.
 */
val View.vote_result_user_image_view get() = findViewById<ProfileImageWithBadgeView>(R.id.vote_result_user_image_view)
val View.vote_result_user_title_view get() = findViewById<TextView>(R.id.vote_result_user_title_view)
val View.vote_result_user_votes_view get() = findViewById<TextView>(R.id.vote_result_user_votes_view)
