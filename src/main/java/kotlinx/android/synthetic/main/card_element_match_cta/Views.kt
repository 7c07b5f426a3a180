// Views of layout card_element_match_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_match_cta

import android.view.View
import android.widget.Button
import com.beltetia.ui.R

val View.call_to_action_btn get() = findViewById<Button>(R.id.call_to_action_btn)
