// Views of layout card_element_league_table_row, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_league_table_row

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

/**
 * For list rows, call these on the row's own root view; the search covers only that subtree, so
 * each row resolves its own cells and never those of a neighbouring row.
 */
val View.league_entry_goals_difference get() = findViewById<TextView>(R.id.league_entry_goals_difference)
val View.league_entry_played_matches get() = findViewById<TextView>(R.id.league_entry_played_matches)
val View.league_entry_points get() = findViewById<TextView>(R.id.league_entry_points)
val View.rank_place_tv get() = findViewById<TextView>(R.id.rank_place_tv)
/**
 * title_tv is declared in several synthetic packages with possibly different types, so the import
 * decides which layout and type the call resolves to.
 */
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
