// Views of layout view_skill_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.view_skill_view.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.skills.SkillShieldView

val View.skill_name_tv get() = findViewById<TextView>(R.id.skill_name_tv)
val View.skill_points_tv get() = findViewById<TextView>(R.id.skill_points_tv)
val View.skill_shield_view get() = findViewById<SkillShieldView>(R.id.skill_shield_view)
