/*
 * Pairs a bio property with its value. The private constructor forces creation through invoke,
 * which requires the value's type to match the property's type.
 */
package com.beltetia.ui.model.bio

data class BioPropertyValue<P : BioProperty<*>> private constructor(
    val property: P,
    val value: BioValue<*>?
) {
    companion object {
        operator fun <P : BioProperty<T>, T> invoke(property: P, value: BioValue<T>?): BioPropertyValue<P> {
            return BioPropertyValue(property, value)
        }
    }
}
