// Views of layout card_element_join_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_join_team

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.beltetia.ui.R

val View.cta_action_btn get() = findViewById<Button>(R.id.cta_action_btn)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
