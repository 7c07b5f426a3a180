// Views of layout partial_invite_player, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.partial_invite_player.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.StackedUsersIndicatorView

/**
 * Looks up the partial_invite_player views by id under a receiving View, searching again on every
 * read. button_cta is a Button here, whereas list_item_fact declares button_cta as a TextView.
 */
val View.button_cta get() = findViewById<Button>(R.id.button_cta)
val View.stacked_users_view get() = findViewById<StackedUsersIndicatorView>(R.id.stacked_users_view)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
