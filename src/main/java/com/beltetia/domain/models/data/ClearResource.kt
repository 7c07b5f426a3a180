/*
 * A payload-free DataResource state; instances compare by identity.
 */
package com.beltetia.domain.models.data

class ClearResource : DataResource<Nothing>()
