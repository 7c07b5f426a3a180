// Views of layout postcard_match, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_match.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Extension properties on View return the postcard_match widgets by id; every read is a fresh
 * findViewById search, and a view of another class under one of these ids fails with a cast error
 * when read.
 */
val View.image_overlay get() = findViewById<AppCompatImageView>(R.id.image_overlay)
val View.status_tv get() = findViewById<AppCompatTextView>(R.id.status_tv)
/**
 * The team_one and team_two properties come in matching pairs of one type, so a swapped side
 * compiles and shows only as the wrong team's data.
 */
val View.team_one_logo_lv get() = findViewById<LogoView>(R.id.team_one_logo_lv)
val View.team_one_name_tv get() = findViewById<AppCompatTextView>(R.id.team_one_name_tv)
val View.team_one_result_tv get() = findViewById<AppCompatTextView>(R.id.team_one_result_tv)
val View.team_two_logo_lv get() = findViewById<LogoView>(R.id.team_two_logo_lv)
val View.team_two_name_tv get() = findViewById<AppCompatTextView>(R.id.team_two_name_tv)
val View.team_two_result_tv get() = findViewById<AppCompatTextView>(R.id.team_two_result_tv)
val View.textview_date_value get() = findViewById<AppCompatTextView>(R.id.textview_date_value)
val View.textview_kickoff_value get() = findViewById<AppCompatTextView>(R.id.textview_kickoff_value)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
