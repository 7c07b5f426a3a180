// Views of layout card_element_motm_voting_result, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_motm_voting_result.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import com.beltetia.ui.view.voting.result.UserVoteResultView

/**
 * The type argument decides the cast: the element must be an AppCompatImageView or a subclass of
 * it, or the use site throws ClassCastException.
 */
val View.curved_overlay_fl get() = findViewById<AppCompatImageView>(R.id.curved_overlay_fl)
/**
 * The four UserVoteResultView getters each run their own lookup by a distinct id, so the order
 * they are read in does not matter and none depends on another.
 */
val View.motm_result_bronze_view get() = findViewById<UserVoteResultView>(R.id.motm_result_bronze_view)
val View.motm_result_current_user get() = findViewById<UserVoteResultView>(R.id.motm_result_current_user)
val View.motm_result_gold_view get() = findViewById<UserVoteResultView>(R.id.motm_result_gold_view)
val View.motm_result_silver_view get() = findViewById<UserVoteResultView>(R.id.motm_result_silver_view)
/**
 * Typed as FrameLayout, so children added through it stack on top of each other.
 */
val View.result_text_container get() = findViewById<FrameLayout>(R.id.result_text_container)
val View.result_text_view get() = findViewById<TextView>(R.id.result_text_view)
/**
 * A RecyclerView with the same property name exists in the count-down package, so the import
 * chosen decides which layout's id is searched for.
 */
val View.stacked_users_rv get() = findViewById<RecyclerView>(R.id.stacked_users_rv)
/**
 * Typed only as View, so callers can change visibility or layout params but must cast to set text.
 */
val View.stacked_users_title_tv get() = findViewById<View>(R.id.stacked_users_title_tv)
