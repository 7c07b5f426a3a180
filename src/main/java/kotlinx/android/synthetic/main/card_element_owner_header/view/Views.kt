// Views of layout card_element_owner_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_owner_header.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfileImageWithBadgeView

/**
 * Every getter re-runs findViewById on the receiver's subtree, so calling them on a view from a
 * different layout returns null for any id that layout lacks.
 */
val View.detail_action_tv get() = findViewById<AppCompatTextView>(R.id.detail_action_tv)
/**
 * Returns the FollowView custom widget as declared; the cast is checked only where the value is
 * used.
 */
val View.follow_view get() = findViewById<FollowView>(R.id.follow_view)
val View.profile_iv get() = findViewById<ProfileImageWithBadgeView>(R.id.profile_iv)
/**
 * Declared as LogoView, so the layout element must be that class or a subclass of it.
 */
val View.subtitle_iv get() = findViewById<LogoView>(R.id.subtitle_iv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.text_form get() = findViewById<AppCompatTextView>(R.id.text_form)
/**
 * A missing time_tv in the receiver's hierarchy yields null through the platform type, so a direct
 * call on it throws NullPointerException at the use site.
 */
val View.time_tv get() = findViewById<TextView>(R.id.time_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
