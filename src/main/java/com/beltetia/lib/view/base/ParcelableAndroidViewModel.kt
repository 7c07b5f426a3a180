/*
 * Application-scoped base for models that restore state from a Bundle; the wrapping factory calls
 * readFrom after creation.
 */
package com.beltetia.lib.view.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel

@Suppress("LeakingThis")
abstract class ParcelableAndroidViewModel(application: Application) : AndroidViewModel(application) {
    abstract fun readFrom(bundle: Bundle)
    abstract fun writeTo(bundle: Bundle)
}
