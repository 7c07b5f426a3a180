/*
 * Plain ViewModel base with the same contract, restored by the bundle-aware factory.
 */
package com.beltetia.lib.view.base

import android.os.Bundle
import androidx.lifecycle.ViewModel

@Suppress("LeakingThis")
abstract class ParcelableViewModel : ViewModel() {
    abstract fun readFrom(bundle: Bundle)
    abstract fun writeTo(bundle: Bundle)
}
