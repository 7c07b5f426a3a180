// Views of layout postcard_shield, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_shield.view

import android.view.View
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.PlayerShieldView

val View.shield_view get() = findViewById<PlayerShieldView>(R.id.shield_view)
