/*
 * Pairs a bio property with a pending value, and writes that value into a profile through the
 * property's set.
 */
package com.beltetia.ui.model.bio

import com.beltetia.domain.models.user.Profile

class BioPropertyMutator<T>(
    val bioProperty: BioProperty<T>,
    val value: T?
) {
    fun mutate(profile: Profile): Profile = bioProperty.set(profile, value)
}
