// Views of layout card_element_story_footer, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_story_footer.view

import android.view.View
import android.widget.TextView
import com.beltetia.beltetia.R

val View.footer_share_tv get() = findViewById<View>(R.id.footer_share_tv)
val View.footer_view_count_tv get() = findViewById<TextView>(R.id.footer_view_count_tv)
val View.footer_view_detail_action_tv get() = findViewById<TextView>(R.id.footer_view_detail_action_tv)
val View.group_top_part get() = findViewById<View>(R.id.group_top_part)
