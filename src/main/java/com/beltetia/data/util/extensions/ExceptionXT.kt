/*
 * Reports an exception to ErrorHandler, then returns it unchanged for chaining.
 */
package com.beltetia.data.util.extensions

import com.beltetia.data.util.ErrorHandler

fun Exception.handle(): Exception {
    ErrorHandler.handleError(this)
    return this
}
