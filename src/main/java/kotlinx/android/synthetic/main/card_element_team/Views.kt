// Views of layout card_element_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_team

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.StackedUsersIndicatorView
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Each getter searches only the receiver and its descendants, once per access, with no caching
 * between reads.
 */
val View.indicator_iv get() = findViewById<AppCompatImageView>(R.id.indicator_iv)
/**
 * Typed as Button, so click listeners and enabled state can be set without a cast.
 */
val View.join_btn get() = findViewById<Button>(R.id.join_btn)
val View.logo_iv get() = findViewById<LogoView>(R.id.logo_iv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
/**
 * Returns the StackedUsersIndicatorView custom widget; feeding it data is left to the caller.
 */
val View.teammates_suiv get() = findViewById<StackedUsersIndicatorView>(R.id.teammates_suiv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
