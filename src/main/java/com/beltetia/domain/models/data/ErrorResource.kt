/*
 * A failure state holding the Throwable; data-class equality delegates to that Throwable's equals.
 */
package com.beltetia.domain.models.data

data class ErrorResource(val error: Throwable): DataResource<Nothing>()
