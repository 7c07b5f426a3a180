// Views of layout postcard_player_relative_stats, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_player_relative_stats.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R

val View.recycler_entries get() = findViewById<RecyclerView>(R.id.recycler_entries)
