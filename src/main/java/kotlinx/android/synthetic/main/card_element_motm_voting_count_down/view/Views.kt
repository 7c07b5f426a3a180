// Views of layout card_element_motm_voting_count_down, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_motm_voting_count_down.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R

/**
 * Each read performs a fresh findViewById over the receiver's subtree; nothing is cached between
 * calls.
 */
val View.header_gold_tv get() = findViewById<TextView>(R.id.header_gold_tv)
/**
 * Only finds the RecyclerView; the adapter and layout manager are not set by this getter, and a
 * second read returns the same view with whatever state it already has.
 */
val View.stacked_users_rv get() = findViewById<RecyclerView>(R.id.stacked_users_rv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
/**
 * Typed as Button, so any Button subclass in the layout passes the cast, while another widget
 * class fails at use with ClassCastException.
 */
val View.vote_active_button get() = findViewById<Button>(R.id.vote_active_button)
