/*
 * Fixes writeTo as a final no-op, so subclasses never write state into the Bundle.
 */
package com.beltetia.lib

import android.os.Bundle
import com.beltetia.lib.view.base.ParcelableViewModel

abstract class ReadParcelableViewModel: ParcelableViewModel() {
    final override fun writeTo(bundle: Bundle) {
        // nothing to do here
    }
}
