/*
 * Names three personal bio sections; their declaration order fixes each constant's ordinal.
 */
package com.beltetia.domain.models.bio

enum class BioCategorySection {
    PERSONAL_BIO,
    PERSONAL_POSITIONS,
    PERSONAL_OTHER,
}
