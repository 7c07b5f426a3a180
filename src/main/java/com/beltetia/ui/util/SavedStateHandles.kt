package com.beltetia.ui.util

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.beltetia.lib.extension.android.delegate
import kotlin.properties.ReadWriteProperty

/**
 * Delegates storing and retrieving values from the [SavedStateHandle].
 *
 * This should only be used inside of activities that have been annotated with [AndroidEntryPoint]
 *
 * @param default: The value to default to if none is found.
 */
fun <T : Any?> Fragment.savedState(default: T): ReadWriteProperty<Any?, T> = DelegateDelegate { saveStateHandle().value.delegate(default) }

/**
 * Delegates storing and retrieving values from the [SavedStateHandle].
 *
 * This should only be used inside of activities that have been annotated with [AndroidEntryPoint]
 *
 * @param default: The value to default to if none is found.
 */
fun <T : Any?> ComponentActivity.savedState(default: T): ReadWriteProperty<Any?, T> = DelegateDelegate { saveStateHandle().value.delegate(default) }

/**
 * Retrieves the [SavedStateHandle] of the [SavedStateHandleViewModel]. Note that this should only be used
 * when granular control is needed over setting and retrieving values otherwise prefer
 * [savedState]
 */
@MainThread
fun Fragment.saveStateHandle(): Lazy<SavedStateHandle> = LazyDelegate<SavedStateHandleViewModel>(
    { viewModels<SavedStateHandleViewModel>() }
).map { it.stateHandle }

/**
 * Retrieves the [SavedStateHandle] of the [SavedStateHandleViewModel]. Note that this should only be used
 * when granular control is needed over setting and retrieving values otherwise prefer
 * [savedState]
 */
@MainThread
fun ComponentActivity.saveStateHandle(): Lazy<SavedStateHandle> = LazyDelegate<SavedStateHandleViewModel>(
    { viewModels<SavedStateHandleViewModel>() }
).map { it.stateHandle }

/**
 * Delegates storing and retrieving values from the [SavedStateHandle].
 *
 * This should only be used inside of activities that have been annotated with [AndroidEntryPoint]
 *
 * @param default: The value to default to if none is found.
 * @param handle: The source of the saved state handle.
 */
fun <T : Any?> savedState(default: T, handle: () -> SavedStateHandle): ReadWriteProperty<Any?, T> = DelegateDelegate { handle().delegate(default) }
