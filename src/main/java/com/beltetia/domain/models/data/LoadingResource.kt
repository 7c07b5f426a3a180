/*
 * A progress state; loading defaults to true, so the no-argument form carries true.
 */
package com.beltetia.domain.models.data

data class LoadingResource(val loading: Boolean = true): DataResource<Nothing>()
