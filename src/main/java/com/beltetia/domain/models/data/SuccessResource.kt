/*
 * A success state carrying a T; covariance lets SuccessResource<Int> serve as
 * DataResource<Number>.
 */
package com.beltetia.domain.models.data

data class SuccessResource<out T>(val value: T) : DataResource<T>()
