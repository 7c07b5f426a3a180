/*
 * Casts any object to ActivityResults: the as-functions return null when the object doesn't
 * implement it, and the require-functions throw a RuntimeException naming the object.
 */
@file:JvmName("ActivityResultsKt")

package com.beltetia.lib.android

import android.app.Activity
import androidx.fragment.app.Fragment

// MARK: Activity & Fragment

fun Any?.asActivityResults(): ActivityResults? = this as? ActivityResults

fun Any?.requireActivityResults(): ActivityResults =
    asActivityResults() ?: throw RuntimeException("$this must implement ${ActivityResults::class.qualifiedName}")

// MARK: Activity

fun Activity?.asActivityResults(): ActivityResults? = (this as Any?).asActivityResults()

/**
 * Casting to Any? picks the general extension; without the cast this call would resolve to itself
 * and recurse.
 */
fun Activity?.requireActivityResults(): ActivityResults = (this as Any?).requireActivityResults()

// MARK: Fragment

fun Fragment?.asActivityResults(): ActivityResults? = (this as Any?).asActivityResults()

fun Fragment?.requireActivityResults(): ActivityResults = (this as Any?).requireActivityResults()
