// Views of layout card_element_trophies, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_trophies.view

import android.view.View
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon

val View.empty_recycler_view get() = findViewById<EmptyRecyclerView>(R.id.empty_recycler_view)
val View.empty_view get() = findViewById<EmptyViewWithIcon>(R.id.empty_view)
