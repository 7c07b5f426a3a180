// Views of layout activity_cant_find_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_cant_find_team

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * Read before setContentView, or on an activity showing another layout, these return null. Kotlin
 * sees a platform type, so the null surfaces only on first dereference.
 */
val Activity.age_group_button get() = findViewById<Button>(R.id.age_group_button)
val Activity.close_btn get() = findViewById<ImageView>(R.id.close_btn)
val Activity.logo_view get() = findViewById<LogoView>(R.id.logo_view)
/**
 * submit_button and age_group_button are both plain Button lookups, each searching the tree anew.
 */
val Activity.submit_button get() = findViewById<Button>(R.id.submit_button)
val Activity.title_view get() = findViewById<AppCompatTextView>(R.id.title_view)
