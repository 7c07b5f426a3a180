/*
 * Sealed root of resource states; covariant T lets payload-free states extend
 * DataResource<Nothing>.
 */
package com.beltetia.domain.models.data

sealed class DataResource<out T>
