// Views of layout postcard_trophy, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_trophy.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.trophy.TrophyProgressView

val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
val View.trophy_view get() = findViewById<TrophyProgressView>(R.id.trophy_view)
