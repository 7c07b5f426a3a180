/*
 * Keeps a list of support options in a ViewModel, exposed read-only as LiveData; setOptions posts
 * each new list, so it may be called off the main thread.
 */
package com.beltetia.beltetia.views.support.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.ui.model.support.SupportOption

class SupportSubMenuViewModel : ViewModel() {

    private val _options = MutableLiveData<List<SupportOption>>()
    val options: LiveData<List<SupportOption>>
        get() = _options

    fun setOptions(optionsList: ArrayList<SupportOption>) {
        _options.postValue(optionsList)
    }
}
