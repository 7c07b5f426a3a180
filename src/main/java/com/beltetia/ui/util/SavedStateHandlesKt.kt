/*
 * Extension helpers that put a SavedStateHandle behind a screen: a ViewModel scoped to the
 * fragment or activity carries the handle. The savedState functions wrap a property delegate built
 * from that handle inside DelegateDelegate, so the handle is asked for when that wrapper calls the
 * lambda rather than at construction.
 */
package com.beltetia.ui.util

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.beltetia.lib.extension.android.delegate
import kotlin.properties.ReadWriteProperty

// The SavedStateHandle of a ViewModel scoped to this fragment.
@MainThread
fun Fragment.saveStateHandle(): Lazy<SavedStateHandle> {
    // The result of viewModels is mapped to its stateHandle, so callers get the handle without
    // touching the ViewModel.
    return LazyDelegate({ viewModels<SavedStateHandleViewModel>() })
        .map {
            it.stateHandle
        }
}

/**
 * The handle is supplied by a lambda, so any source of SavedStateHandle can back the property.
 */
fun <T> savedState(initialValue: T, handle: () -> SavedStateHandle): ReadWriteProperty<Any, T> {
    return DelegateDelegate { handle().delegate(initialValue) }
}

// The SavedStateHandle of a ViewModel scoped to this activity.
@MainThread
fun ComponentActivity.saveStateHandle(): Lazy<SavedStateHandle> {
    return LazyDelegate({ viewModels<SavedStateHandleViewModel>() })
        .map {
            it.stateHandle
        }
}

/**
 * Calls saveStateHandle() anew inside the lambda, so the ViewModel lookup happens when
 * DelegateDelegate runs it.
 */
fun <T> Fragment.savedState(initialValue: T): ReadWriteProperty<Any, T> {
    return DelegateDelegate { saveStateHandle().value.delegate(initialValue) }
}

fun <T> ComponentActivity.savedState(initialValue: T): ReadWriteProperty<Any, T> {
    return DelegateDelegate { saveStateHandle().value.delegate(initialValue) }
}
