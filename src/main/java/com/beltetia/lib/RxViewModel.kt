/*
 * A ViewModel that delegates every ViewModelDisposables member to a new BasicViewModelDisposables.
 */
package com.beltetia.lib

import androidx.lifecycle.ViewModel

open class RxViewModel : ViewModel(), ViewModelDisposables by BasicViewModelDisposables()
