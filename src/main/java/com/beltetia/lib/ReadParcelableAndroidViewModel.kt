/*
 * Base for parcelable view models that only read state; writeTo is sealed as a no-op, so nothing
 * is written.
 */
package com.beltetia.lib

import android.app.Application
import android.os.Bundle
import com.beltetia.lib.view.base.ParcelableAndroidViewModel

abstract class ReadParcelableAndroidViewModel (application: Application) : ParcelableAndroidViewModel(application) {

    final override fun writeTo(bundle: Bundle) {}

}
