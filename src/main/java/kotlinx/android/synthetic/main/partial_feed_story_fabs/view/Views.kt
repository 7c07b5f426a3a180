// Views of layout partial_feed_story_fabs, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.partial_feed_story_fabs.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Exposes the partial_feed_story_fabs views, each getter running findViewById on the receiving
 * View at every read and returning null when the id is absent. The share, tag and views-count
 * entries each have a ConstraintLayout container and a FloatingActionButton, and each of these is
 * found by its own lookup.
 */
val View.container_share get() = findViewById<ConstraintLayout>(R.id.container_share)
val View.container_tag get() = findViewById<ConstraintLayout>(R.id.container_tag)
val View.container_views_count get() = findViewById<ConstraintLayout>(R.id.container_views_count)
val View.fab_share get() = findViewById<FloatingActionButton>(R.id.fab_share)
val View.fab_tag get() = findViewById<FloatingActionButton>(R.id.fab_tag)
val View.fab_views_count get() = findViewById<FloatingActionButton>(R.id.fab_views_count)
val View.image_share get() = findViewById<AppCompatImageView>(R.id.image_share)
/**
 * image_views_count is a plain ImageView while image_share is an AppCompatImageView, so
 * AppCompat-only members work on the latter without a cast.
 */
val View.image_views_count get() = findViewById<ImageView>(R.id.image_views_count)
val View.like_view get() = findViewById<LikeView>(R.id.like_view)
val View.overlay_views_count get() = findViewById<View>(R.id.overlay_views_count)
val View.text_views_count get() = findViewById<TextView>(R.id.text_views_count)
