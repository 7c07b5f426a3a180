/*
 * A payload-free DataResource state; since it is not a data class, each instance equals only
 * itself.
 */
package com.beltetia.domain.models.data

class DoneResource : DataResource<Nothing>()
