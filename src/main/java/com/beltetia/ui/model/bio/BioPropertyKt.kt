/*
 * Chooses which bio properties a profile screen lists for a category, based on the current user's
 * role. It also pulls a typed value out of a property-value pair. Players and coaches get long
 * personal, contact and transfer lists. Any other role gets a short personal and contact list and
 * nothing for transfer.
 */
@file:JvmName("BioPropertyKt")

package com.beltetia.ui.model.bio

import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.User
import java.io.Serializable

fun BioCategory.properties(currentUser: User): List<BioProperty<out Serializable>> {
    // Both inner whens return null for categories they do not list, and the trailing elvis turns
    // that into an empty list, so callers never receive null. For example, a user who is neither
    // player nor coach asking for TRANSFER gets an empty list.
    return when (currentUser.roleType) {
        UserRole.Type.PLAYER, UserRole.Type.COACH -> when (this) {
            BioCategory.PERSONAL -> listOf(
                BioProperty.FirstName,
                BioProperty.LastName,
                BioProperty.Birthdate,
                BioProperty.UserHeight,
                BioProperty.UserWeight,
                BioProperty.BirthCountry,
                BioProperty.PassportCountry,
                BioProperty.ShirtNumber,
                BioProperty.PreferredFoot,
                BioProperty.PrimaryPosition,
                BioProperty.SecondaryPosition,
                BioProperty.TertiaryPosition,
                BioProperty.FavoriteClub,
                BioProperty.FavoriteBrand,
                BioProperty.FavoriteBoot
            )
            BioCategory.CONTACT -> listOf(
                BioProperty.UserEmail,
                BioProperty.UserPhoneNumber,
                BioProperty.ParentEmail,
                BioProperty.ParentPhoneNumber,
                BioProperty.CoachEmail,
                BioProperty.SiblingPlaying,
                BioProperty.SiblingLevel
            )
            BioCategory.TRANSFER -> listOf(
                BioProperty.SignedContract,
                BioProperty.Agent,
                BioProperty.AgentName,
                BioProperty.AgentPhoneNumber,
                BioProperty.MotherHeight,
                BioProperty.FatherHeight,
                BioProperty.SchoolGrade,
                BioProperty.TrialsAttended
            )
            else -> null
        }
        else -> when (this) {
            // About appears only in this list for other roles and never in the player and coach
            // lists.
            BioCategory.PERSONAL -> listOf(
                BioProperty.FirstName,
                BioProperty.LastName,
                BioProperty.About
            )
            BioCategory.CONTACT -> listOf(
                BioProperty.UserEmail,
                BioProperty.UserPhoneNumber
            )
            else -> null
        }
    } ?: emptyList()
}

/**
 * Because of type erasure, the cast to V is not checked at runtime against T. A type mismatch
 * therefore surfaces only where the result is used.
 */
fun <T, V : BioValue<T>, P : BioProperty<T>, PV : BioPropertyValue<P>> PV.bioValue(): V? {
    @Suppress("UNCHECKED_CAST")
    return value as V?
}
