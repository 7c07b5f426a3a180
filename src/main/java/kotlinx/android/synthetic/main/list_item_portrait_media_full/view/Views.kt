// Views of layout list_item_portrait_media_full, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_portrait_media_full.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.media.upload.MediaTaggedUsersView
import com.beltetia.ui.view.widget.ProgressBarIndicator
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Reads the list_item_portrait_media_full views by id under a receiving View, without caching and
 * with null for absent ids. group_indicator is typed as plain View, so whatever widget sits under
 * that id is reached here only through View members.
 */
val View.group_indicator get() = findViewById<View>(R.id.group_indicator)
val View.image_view get() = findViewById<WebImageView>(R.id.image_view)
val View.progress_indicator get() = findViewById<ProgressBarIndicator>(R.id.progress_indicator)
val View.tagger_users_view get() = findViewById<MediaTaggedUsersView>(R.id.tagger_users_view)
val View.text_indicator get() = findViewById<TextView>(R.id.text_indicator)
