// Views of layout fragment_highlight_user_skills, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_highlight_user_skills

import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.SelectSkillsView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

val Fragment.skills_input_view get() = SyntheticViews.find<SelectSkillsView>(this, R.id.skills_input_view)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
