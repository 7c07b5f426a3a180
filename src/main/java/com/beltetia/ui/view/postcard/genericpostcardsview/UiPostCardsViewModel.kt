/*
 * Holds a bottom padding value for views to observe, and updateBottomPadding writes it.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UiPostCardsViewModel @Inject constructor(
): ViewModel() {
    /**
     * The LiveData has no value until the first update.
     */
    val bottomPaddingLiveData: LiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * The cast succeeds because the lazy initializer creates a MutableLiveData; setting value
     * directly requires the main thread.
     */
    fun updateBottomPadding(value: Int) {
        (bottomPaddingLiveData as MutableLiveData).value = value
    }
}
