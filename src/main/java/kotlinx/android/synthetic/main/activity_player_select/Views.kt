// Views of layout activity_player_select, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_player_select

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.beltetia.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText

val Activity.add_player_name_button get() = findViewById<Button>(R.id.add_player_name_button)
/**
 * Each read of add_player_name_et runs a fresh lookup, so read its text once into a local.
 */
val Activity.add_player_name_et get() = findViewById<TextInputEditText>(R.id.add_player_name_et)
val Activity.done_button get() = findViewById<Button>(R.id.done_button)
val Activity.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
val Activity.swipe_refresh_layout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
/**
 * toolbar here is a MaterialToolbar, while activity_biography_edit types its toolbar as the
 * appcompat Toolbar. MaterialToolbar extends that class, yet the two properties remain separate
 * declarations.
 */
val Activity.toolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)
