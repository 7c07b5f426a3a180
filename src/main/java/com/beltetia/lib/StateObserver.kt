/*
 * Groups optional observers for a value, its loading flag and its errors.
 */
package com.beltetia.lib

import androidx.lifecycle.Observer

class StateObserver<T>(
    val observer: Observer<T>? = null,
    val loadingObserver: Observer<Boolean>? = null,
    val errorObserver: Observer<Throwable>? = null
)
