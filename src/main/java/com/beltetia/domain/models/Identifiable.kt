/*
 * Contract for objects that can report their id as text.
 */
package com.beltetia.domain.models

interface Identifiable {

    val idAsString: String?
}
