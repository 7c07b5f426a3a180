// Views of layout postcard_episode, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_episode

import android.view.View
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.ChannelAndEpisodeView

val View.layout_channel_info get() = findViewById<ChannelAndEpisodeView>(R.id.layout_channel_info)
