package com.beltetia.lib.extension

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Description: A Generic lets function with condition
 *
 * @param condition After your satisfied condition [block] action will be called
 * @param block A higher order of function
 */
inline fun <reified T, R> T.guard(condition: Boolean, block: (T) -> R) {
    // The block's result is discarded; this always returns Unit.
    if (condition) {
        block(this)
    }
}

/**
 * Description: A Generic lets function with another Boolean function
 *
 * @param condition After your satisfied access to your receiver you will get in a [block]
 * @param block A higher order of function
 */
inline fun <reified T, R> T.guardIt(crossinline condition: (T) -> Boolean, crossinline block: (T) -> R) {
    if (condition(this)) {
        block(this)
    }
}

/**
 * Description: It is also a lets function. The receiver is cast to the reified type and [block]
 * only runs when that cast succeeds, otherwise null is returned.
 *
 * @param block A higher order of function
 */
inline fun <reified T : Any, R> Any.letAs(block: (T) -> R): R? {
    return (this as? T)?.let {
        block(it)
    }
}

inline fun <reified T : Any> Any.takeAs(): T?{
    return run {
        this as? T
    }
}

/**
 * Description: It casts the receiver to the reified type and returns it as that type
 */
inline fun <reified T : Any> Any.asT(): T {
    // The reified type makes this a checked cast; a receiver of another type throws
    // ClassCastException.
    return this as T
}

inline fun <reified T : Any> Any.applyAs(block: (T) -> Unit): T? {
    return (this as? T)?.also(block)
}

/**
 * @see isNull
 */
inline fun <T> T?.whenNull(crossinline block: () -> Unit): T? = run {
    // Returns the receiver unchanged, whether or not block ran.
    if (this == null) block()
    this
}

/**
 * A non-null receiver yields null, not the receiver.
 */
inline fun <R : Any> Any?.ifNull(crossinline block: () -> R): R? =
    run { if (this == null) block() else null }

inline fun <R : Any> Any?.ifNull(r: R): R? = run { if (this == null) r else null }

inline fun <R : Any> Any?.isNotNull(crossinline block: () -> R): R? {
    return run { if (this != null) block() else null }
}

/**
 * It will only accept receiver and execute if the
 * condition pass through func in variable [flag] return true
 */
inline fun <T, R> T.letIf(flag: Boolean, block: (T) -> R) =
    run { if (flag) block(this) else null }

/**
 * It will only accept receiver and execute if the
 * condition pass through func in variable [flag] return false.
 * This simply check !flag to see if true or not.
 */
inline fun <T, R> T.letUnless(flag: Boolean, crossinline f: (T) -> R) =
    letIf(!flag, f)

/**
 * Description: It will work like an if-statement
 */
inline fun <T> T.applyIf(flag: Boolean, block: (T) -> Unit) =
    run { if (flag) this.also(block) else this }

/**
 * Description: It will work as a reverse if-statement
 */
inline fun <T> T.applyUnless(flag: Boolean, block: (T) -> Unit) =
    applyIf(!flag, block)

/**
 * When value is non-null, the block's return replaces the receiver.
 */
inline fun <T, R> T.letIfNotNull(value: R?, block: (T, R) -> T): T {
    return if (value != null) block(this, value) else this
}

/**
 * Runs in GlobalScope on its default dispatcher, so block runs off the calling thread. Only
 * cancelling the returned Job stops it.
 */
inline infix fun <T> Deferred<T>.then(crossinline block: (T) -> Unit): Job =
    GlobalScope.launch { block(this@then.await()) }

/**
 * Run [block] function if [this] is null. It will return [this] that is null
 * or may be not.
 */
inline infix fun <T, R> T?.isNull(crossinline block: () -> R): T? {
    if (this == null) {
        block()
    }
    return this
}

/**
 * It will be like to apply function if the condition provided in [flag] parameter and
 * can execute with [block] function. This will return an instance of generics [T] that it run with
 */
inline fun <T> T.doIf(flag: Boolean, block: (T) -> T): T {
    // Unlike applyIf, the block's return value replaces the receiver.
    return if (flag) {
        block(this)
    } else {
        this
    }
}

/**
 * It will be like to apply function if the condition provided in [flag] parameter is not right and
 * can execute with [block] function. This will return an instance of generics [T] that it run with.
 */
inline fun <T> T.doUnless(flag: Boolean, block: (T) -> T): T {
    return doIf(!flag, block)
}
