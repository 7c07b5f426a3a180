// Views of layout item_tagged_user, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_tagged_user.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Reads the item_tagged_user views from any receiving View by id, repeating the lookup on each
 * access. The generic findViewById casts to the declared type unchecked, so a different widget
 * class under one of these ids fails only where the value is used.
 */
val View.follow_view get() = findViewById<FollowView>(R.id.follow_view)
val View.image_iv get() = findViewById<ImageView>(R.id.image_iv)
val View.logo_subtitle get() = findViewById<LogoView>(R.id.logo_subtitle)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
val View.user_view get() = findViewById<UserListItemView>(R.id.user_view)
