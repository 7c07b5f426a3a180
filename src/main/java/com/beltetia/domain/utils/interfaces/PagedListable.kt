/*
 * Requires implementers to expose a nullable cursor string.
 */
package com.beltetia.domain.utils.interfaces

interface PagedListable {
    val cursor: String?
}
