// Views of layout postcard_supported_user, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_supported_user

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserListItemView

val View.text_cta get() = findViewById<AppCompatTextView>(R.id.text_cta)
val View.user_view get() = findViewById<UserListItemView>(R.id.user_view)
