/*
 * Another payload-free state; equality is by identity, as in the sibling marker classes.
 */
package com.beltetia.domain.models.data

class EmptyResource : DataResource<Nothing>()
