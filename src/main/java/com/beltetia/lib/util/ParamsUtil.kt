/*
 * Passes a single Parcelable between Android screens by storing it under one fixed key in a
 * Bundle, Intent extras, fragment arguments or a SavedStateHandle, and starts activities that
 * carry it. Each store has a setter, a getter that throws RuntimeException when the key is
 * missing, a safe getter that returns null, and generic typed variants that cast the result. The
 * launch helpers build an explicit Intent for a KClass, attach the params with with, and then
 * start it with or without a request code.
 */
package com.beltetia.lib.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.beltetia.lib.OrPair
import kotlin.reflect.KClass

/**
 * Replaces the fragment's arguments with a fresh Bundle that holds only the params, so any
 * arguments set earlier are dropped.
 */
fun Fragment.setParams(value: Parcelable) {
    Bundle().also { it.setParams(value) }.let { arguments = it }
}

fun <F : Fragment> F.with(params: Parcelable) : F = apply { setParams(params) }

fun Fragment.getParams(): Parcelable = getSafeParams() ?: throw RuntimeException("No Arguments provided")

fun Fragment.getSafeParams() : Parcelable? = arguments?.run { getSafeParams() }

/**
 * The cast is unchecked, so a params object of another type fails with ClassCastException where
 * the result is used, not here.
 */
fun <P: Parcelable> Fragment.params(): P = getParams() as P

fun <P: Parcelable> Fragment.safeParams(): P? = getSafeParams() as P?

fun <P: Parcelable> Activity.params(): P = intent.params()

fun <P: Parcelable> Activity.safeParams(): P? = intent.safeParams()

fun <P: Parcelable> Intent.params(): P = getParams() as P

fun <P: Parcelable> Intent.safeParams(): P? = getSafeParams() as P?

fun Parcelable.toParams(): Bundle = Bundle().apply(this)

/**
 * Every store in this file uses this same key, so each holds at most one params object and a later
 * set overwrites the earlier one.
 */
fun Bundle.setParams(value: Parcelable) { putParcelable("ParamsUtils.KEY_PARAMS", value) }

fun Bundle.apply(params: Parcelable) : Bundle = apply { setParams(params) }

fun Intent.setParams(value: Parcelable) { putExtra("ParamsUtils.KEY_PARAMS", value) }

fun Intent.with(params: Parcelable) = apply { setParams(params) }

fun Bundle.getParams(): Parcelable = getSafeParams() ?: throw RuntimeException("No Arguments provided")

fun Bundle.getSafeParams() : Parcelable? = getParcelable("ParamsUtils.KEY_PARAMS")

fun <P: Parcelable> Bundle.params(): P = getParams() as P

fun <P: Parcelable> Bundle.safeParams(): P? = getSafeParams() as P?

fun Intent.getParams(): Parcelable = getSafeParams() ?: throw RuntimeException("No Arguments provided")

/**
 * Returns null both when the key is absent and when the Intent has no extras.
 */
fun Intent.getSafeParams() : Parcelable? = getParcelableExtra("ParamsUtils.KEY_PARAMS")

private const val KEY_PARAMS = "ParamsUtils.KEY_PARAMS"

fun SavedStateHandle.setParams(value: Parcelable) = set(KEY_PARAMS, value)
fun SavedStateHandle.getParams(): Parcelable = getSafeParams() ?: throw RuntimeException("No Arguments provided")
fun SavedStateHandle.getSafeParams() : Parcelable? = get<Parcelable>(KEY_PARAMS)
fun <P: Parcelable> SavedStateHandle.params(): P = getParams() as P
fun <P: Parcelable> SavedStateHandle.safeParams(): P? = getSafeParams() as P?

fun SavedStateHandle.bundle() = keys().mapNotNull { key ->
    get<Any>(key)?.let { key to it }
}.toTypedArray().let { bundleOf(*it) }

// Intents

inline fun <T : Activity> KClass<T>.with(context: Context, params: Parcelable) =
    intent(context).with(params)

/**
 * Builds an explicit Intent that targets the Java class behind this KClass.
 */
fun <T : Activity> KClass<T>.intent(context: Context) = Intent(context, java)

// start

fun <T: Activity> KClass<T>.start(context: Context, params: Parcelable) = context.startActivity(intent(context).with(params))
fun <T: Activity> KClass<T>.start(context: Context) = context.startActivity(intent(context))

// Fragment

fun <T : Activity> KClass<T>.start(fragment: Fragment, params: Parcelable, requestCode: Int? = null) = with(fragment.requireContext(), params).let {
    // Starting from the fragment sends the result to the fragment. A null requestCode becomes -1,
    // which Android treats as not expecting a result.
    fragment.startActivityForResult(it, requestCode ?: -1)
}

/**
 * Unlike start, this requires a non-null request code.
 */
inline fun <T : Activity> KClass<T>.startForResult(activity: Activity, params: Parcelable, requestCode: Int) = with(activity, params).let {
    activity.startActivityForResult(it, requestCode)
}

fun <T : Activity> KClass<T>.start(activity: Activity, params: Parcelable, requestCode: Int? = null) = with(activity, params).let {
    activity.startActivityForResult(it, requestCode ?: -1)
}

inline fun <T : Activity> KClass<T>.start(
    from: OrPair<Activity, Fragment>,
    params: Parcelable,
    requestCode: Int? = null
) {
    from.first {
        start(it, params, requestCode)
    }
    from.second {
        start(it, params, requestCode)
    }
}

/**
 * Launches an Intent that is already built, from the Activity given to first's block or the
 * Fragment given to second's block, with the same -1 default.
 */
fun OrPair<Activity, Fragment>.start(intent: Intent, requestCode: Int? = null) {
    first {
        it.startActivityForResult(intent, requestCode ?: -1)
    }
    second {
        it.startActivityForResult(intent, requestCode ?: -1)
    }
}
