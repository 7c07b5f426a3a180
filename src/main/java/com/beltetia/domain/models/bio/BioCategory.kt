/*
 * Declares five constants naming categories of bio data, with no attached behavior.
 */
package com.beltetia.domain.models.bio

enum class BioCategory {
    PERSONAL, CONTACT, TRANSFER, ONBOARDING_BASIC, ONBOARDING_PLAYER
}
