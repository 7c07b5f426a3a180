/*
 * Factories for SavedStateHandleDelegate bound to this handle; without a key, the property name
 * becomes the key.
 */
package com.beltetia.lib.extension.android

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.delegate(defaultValue: T): SavedStateHandleDelegate<T> = delegate(null, defaultValue)

fun <T> SavedStateHandle.delegate(key: String?, defaultValue: T): SavedStateHandleDelegate<T> = SavedStateHandleDelegate(key, defaultValue) { this }
