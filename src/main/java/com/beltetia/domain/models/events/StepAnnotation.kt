/*
 * Base for parcelable annotations that count as valid only when every constructor-supplied
 * property is non-null and the subclass hook onValidate agrees.
 */
package com.beltetia.domain.models.events

import android.os.Parcelable

abstract class StepAnnotation<T: StepAnnotation<T>>(vararg open val requiredProperties: Any?) : Parcelable {
    fun validate(): T? {
        return when {
            // The properties are checked first, so onValidate runs only when none is null; the
            // result is this instance cast to T, or null.
            checkProperties(requiredProperties) != null && onValidate() -> this as T
            else                                                        -> null
        }
    }

    /**
     * Returns null at the first null element; an empty array passes.
     */
    private fun checkProperties(ps: Array<out Any?>): T? {
        ps.forEach {
            if (it == null) {
                return null
            }
        }
        return this as T
    }

    open fun onValidate(): Boolean {
        return true
    }
}
