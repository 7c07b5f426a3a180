/*
 * Gives view models typed Parcelable parameters read from their SavedStateHandle, fetched again on
 * every access of params.
 */
package com.beltetia.lib

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.beltetia.lib.util.params

interface ParamsViewModel<out P : Parcelable> {
    val stateHandle: SavedStateHandle

    val params: P
        get() = stateHandle.params()
}
