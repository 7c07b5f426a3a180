// Views of layout card_element_match_coach_invite_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_match_coach_invite_cta.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.beltetia.ui.R

val View.cta_btn get() = findViewById<Button>(R.id.cta_btn)
val View.description_tv get() = findViewById<TextView>(R.id.description_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
