// Views of layout activity_profile_image_crop, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_profile_image_crop

import android.app.Activity
import com.beltetia.beltetia.R
import com.google.android.material.appbar.MaterialToolbar
import com.theartofdev.edmodo.cropper.CropImageView

val Activity.crop_view get() = findViewById<CropImageView>(R.id.crop_view)
val Activity.toolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)
