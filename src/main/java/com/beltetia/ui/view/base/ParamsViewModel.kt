/*
 * Reads a view model's Parcelable params from the SavedStateHandle that the implementer supplies,
 * on every access.
 */
package com.beltetia.ui.view.base

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.beltetia.lib.util.params

interface ParamsViewModel<P: Parcelable> {
    val savedStateHandle: SavedStateHandle
    val params: P get() = savedStateHandle.params()
}
