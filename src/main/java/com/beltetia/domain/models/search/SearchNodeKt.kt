/*
 * Declares the JSON key that carries a search node's type discriminator.
 */
package com.beltetia.domain.models.search

const val KEY_TYPENAME = "__typename"
