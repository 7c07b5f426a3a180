// Views of layout fragment_showcase_yourself_value_proposition, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_showcase_yourself_value_proposition

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import com.beltetia.ui.view.widget.imageview.WebImageView
import kotlinx.android.synthetic.SyntheticViews

/**
 * button_invite is an AppCompatButton while button_next is a plain Button. Callers see those
 * static types, so changing a widget class in the layout means changing the type argument too.
 */
val Fragment.button_invite get() = SyntheticViews.find<AppCompatButton>(this, R.id.button_invite)
val Fragment.button_next get() = SyntheticViews.find<Button>(this, R.id.button_next)
/**
 * group_invite is a ConstraintLayout Group, which applies its visibility to the views it
 * references.
 */
val Fragment.group_invite get() = SyntheticViews.find<Group>(this, R.id.group_invite)
val Fragment.image_play get() = SyntheticViews.find<ImageView>(this, R.id.image_play)
/**
 * image_play, image_view_thumbnail and video_view are declared again in fragment_welcome_member
 * with the same types.
 */
val Fragment.image_view_thumbnail get() = SyntheticViews.find<WebImageView>(this, R.id.image_view_thumbnail)
val Fragment.text_duration get() = SyntheticViews.find<TextView>(this, R.id.text_duration)
val Fragment.video_view get() = SyntheticViews.find<BeltetiaVideoPlayerView>(this, R.id.video_view)
