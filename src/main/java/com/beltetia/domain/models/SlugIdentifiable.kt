/*
 * Requires implementers to expose an optional slug string.
 */
package com.beltetia.domain.models

interface SlugIdentifiable {
    val slug: String?
}
