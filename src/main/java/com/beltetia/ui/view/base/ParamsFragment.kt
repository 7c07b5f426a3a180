/*
 * Gives a fragment typed access to its params through params.
 */
package com.beltetia.ui.view.base

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.beltetia.lib.util.params

interface ParamsFragment<P : Parcelable> {

    /**
     * Casts the implementer to Fragment, so only Fragment subclasses may implement this.
     */
    val params: P
        get() = (this as Fragment).params()
}
