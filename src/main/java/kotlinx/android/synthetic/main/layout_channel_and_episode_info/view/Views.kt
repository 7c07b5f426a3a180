// Views of layout layout_channel_and_episode_info, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_channel_and_episode_info.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Looks up the layout_channel_and_episode_info views under a receiving View, with each read
 * repeating findViewById. episode_info_group is a ConstraintLayout Group, whose visibility is
 * applied to every view it references, so the episode part can be toggled as one.
 */
val View.episode_info_group get() = findViewById<Group>(R.id.episode_info_group)
val View.image_view_logo get() = findViewById<WebImageView>(R.id.image_view_logo)
val View.image_view_thumbnail get() = findViewById<WebImageView>(R.id.image_view_thumbnail)
val View.text_view_body get() = findViewById<TextView>(R.id.text_view_body)
val View.text_view_duration get() = findViewById<TextView>(R.id.text_view_duration)
val View.text_view_title get() = findViewById<TextView>(R.id.text_view_title)
