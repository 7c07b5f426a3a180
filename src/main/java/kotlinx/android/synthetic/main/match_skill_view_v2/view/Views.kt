// Views of layout match_skill_view_v2, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.match_skill_view_v2.view

import android.view.View
import com.beltetia.ui.R
import com.google.android.flexbox.FlexboxLayout

val View.skills_fl get() = findViewById<FlexboxLayout>(R.id.skills_fl)
