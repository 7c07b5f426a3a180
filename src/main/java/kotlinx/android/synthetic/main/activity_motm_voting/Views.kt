// Views of layout activity_motm_voting, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_motm_voting

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.ui.R
import com.beltetia.ui.view.card.elementviews.motm.result.MotMVotingResultElementView
import com.beltetia.ui.view.voting.result.UserVoteResultView

/**
 * curved_overlay_fl is typed AppCompatImageView. Go by this type argument rather than by the
 * name's suffix.
 */
val Activity.curved_overlay_fl get() = findViewById<AppCompatImageView>(R.id.curved_overlay_fl)
val Activity.image_background_top get() = findViewById<ImageView>(R.id.image_background_top)
/**
 * MotMVotingResultElementView comes from the ui module's card element views. A wrong class under
 * this id throws ClassCastException when the result is used.
 */
val Activity.motm_current_contenders get() = findViewById<MotMVotingResultElementView>(R.id.motm_current_contenders)
/**
 * The gold, silver and bronze properties share UserVoteResultView and differ only by id. A swapped
 * id in the layout would therefore return the wrong view with no type error.
 */
val Activity.motm_result_bronze_view get() = findViewById<UserVoteResultView>(R.id.motm_result_bronze_view)
val Activity.motm_result_gold_view get() = findViewById<UserVoteResultView>(R.id.motm_result_gold_view)
val Activity.motm_result_silver_view get() = findViewById<UserVoteResultView>(R.id.motm_result_silver_view)
val Activity.motm_voting_recyclerview get() = findViewById<RecyclerView>(R.id.motm_voting_recyclerview)
/**
 * srl is the SwipeRefreshLayout under R.id.srl. Like the rest of this file, its id comes from
 * com.beltetia.ui.R.
 */
val Activity.srl get() = findViewById<SwipeRefreshLayout>(R.id.srl)
val Activity.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.view_overlay get() = findViewById<View>(R.id.view_overlay)
val Activity.vote_save_button get() = findViewById<View>(R.id.vote_save_button)
