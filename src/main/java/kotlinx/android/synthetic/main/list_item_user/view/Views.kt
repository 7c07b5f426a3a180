// Views of layout list_item_user, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_user.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

val View.image_iv get() = findViewById<ProfilePictureImageView>(R.id.image_iv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
