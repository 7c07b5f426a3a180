// Views of layout postcard_join_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_join_team.view

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.button_cta get() = findViewById<Button>(R.id.button_cta)
val View.text_view_body get() = findViewById<AppCompatTextView>(R.id.text_view_body)
val View.text_view_title get() = findViewById<AppCompatTextView>(R.id.text_view_title)
