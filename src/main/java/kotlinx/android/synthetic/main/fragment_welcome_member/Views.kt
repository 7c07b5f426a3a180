// Views of layout fragment_welcome_member, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_welcome_member

import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import com.beltetia.ui.view.widget.imageview.WebImageView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each property looks up its id from com.beltetia.ui.R through SyntheticViews.find on every read.
 */
val Fragment.button_next get() = SyntheticViews.find<Button>(this, R.id.button_next)
val Fragment.image_play get() = SyntheticViews.find<ImageView>(this, R.id.image_play)
val Fragment.image_view_thumbnail get() = SyntheticViews.find<WebImageView>(this, R.id.image_view_thumbnail)
/**
 * video_view is the project BeltetiaVideoPlayerView. image_play, image_view_thumbnail and
 * video_view are declared with the same types in fragment_showcase_yourself_value_proposition, so
 * importing both packages makes these names ambiguous.
 */
val Fragment.video_view get() = SyntheticViews.find<BeltetiaVideoPlayerView>(this, R.id.video_view)
