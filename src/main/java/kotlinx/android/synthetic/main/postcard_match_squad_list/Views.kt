// Views of layout postcard_match_squad_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_match_squad_list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.container_players get() = findViewById<ViewGroup>(R.id.container_players)
val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
