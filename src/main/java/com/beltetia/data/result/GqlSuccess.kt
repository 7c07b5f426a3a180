package com.beltetia.data.result

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.UserError

@JsonClass(generateAdapter = true)
open class GqlSuccess(@Json(name = "success") public val success: Boolean = false,
        @Json(name = "error") public val error: UserError? = null) {
    /**
     * This is a convenience function that checks software failures and user errors in one sweep:
     * 1. 'success' was false: throw the throwable of the returned UserError
     * 2. 'success' was false but no UserError object was returned: (implicitly) Throw NullPointer!
     * 3. ONLY the Happy Case will succeed.
     */
    public fun checkAndThrowError() {
        // success defaults to false, so a payload without a "success" field is treated as a
        // failure too.
        if (!success) {
            throw error!!.throwable
        }
    }
}
