// Views of layout fragment_settings_preferences, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_settings_preferences

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.HeaderView
import com.beltetia.ui.view.widget.imageview.LogoView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Every entry takes its id from com.beltetia.ui.R and repeats its SyntheticViews.find call on each
 * read, so a handler that touches several of these views does one lookup per access.
 */
val Fragment.biography_btn get() = SyntheticViews.find<TextView>(this, R.id.biography_btn)
val Fragment.contact get() = SyntheticViews.find<TextView>(this, R.id.contact)
/**
 * This is the only SwitchMaterial in this file, so switch members are reachable only here; most
 * other entries are plain TextView.
 */
val Fragment.debug_show_tracking_as_notifications get() = SyntheticViews.find<SwitchMaterial>(this, R.id.debug_show_tracking_as_notifications)
/**
 * LogoView and HeaderView are project widget types, and callers receive exactly the type named in
 * the type argument, so it has to match the class the layout declares.
 */
val Fragment.logo_team get() = SyntheticViews.find<LogoView>(this, R.id.logo_team)
val Fragment.logout get() = SyntheticViews.find<TextView>(this, R.id.logout)
val Fragment.section_subscription get() = SyntheticViews.find<HeaderView>(this, R.id.section_subscription)
/**
 * section_teams is a ConstraintLayout while text_teams is a TextView; they are separate ids and
 * separate lookups.
 */
val Fragment.section_teams get() = SyntheticViews.find<ConstraintLayout>(this, R.id.section_teams)
val Fragment.terms_part_2_tv get() = SyntheticViews.find<TextView>(this, R.id.terms_part_2_tv)
val Fragment.text_account get() = SyntheticViews.find<TextView>(this, R.id.text_account)
val Fragment.text_manage_membership get() = SyntheticViews.find<TextView>(this, R.id.text_manage_membership)
val Fragment.text_teams get() = SyntheticViews.find<TextView>(this, R.id.text_teams)
val Fragment.textview_rate_us get() = SyntheticViews.find<TextView>(this, R.id.textview_rate_us)
val Fragment.version_details_tv get() = SyntheticViews.find<TextView>(this, R.id.version_details_tv)
val Fragment.version_tv get() = SyntheticViews.find<TextView>(this, R.id.version_tv)
