package com.beltetia.domain.models.user

import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.staticdata.Country

val User.fullName: String
  get() {
    // A non-empty name wins. Otherwise first and last names are joined, so only a last name gives
    // a leading space, and neither gives "".
    if (!name.isNullOrEmpty()) return name

    return StringBuilder().apply {
      firstName?.let { append(it) }
      lastName?.let { name -> append(" ").append(name) }
    }.toString()
  }

/**
 * Returns true when the two users are linked by a supporter relationship either from player side or from supporter side
 */
fun User.isConnected(other: User): Boolean =
  supportingUser.isSameAs(other) || other.supportingUser.isSameAs(this) ||
    connectedSupporters.firstOrNull { it.user.isSameAs(other) } != null ||
    other.connectedSupporters.firstOrNull { it.user.isSameAs(this) } != null

fun User.isMemberOfClub(slug: String?): Boolean {
  if (slug == null) return false
  // A null team list counts as not being on a team of the club.
  val isTeamOfClub = teams?.any { it.club?.slug == slug }
  val isAdminOfClub = club?.slug == slug
  return (isTeamOfClub ?: false) || isAdminOfClub
}

fun User.isSameOrSupportingUser(other: User): Boolean {
  return this.isSameAs(other) || supportingUser.isSameAs(other)
}

private fun bypassSubscription(): Boolean {
  return false
}

fun User.canHaveMembership(): Boolean {
  return this.isPlayer() || this.isSupporter()
}

fun User.canPurchaseMembership(): Boolean {
  return this.isMembershipAvailable() && this.canPurchaseBeltetiaUnitedMembership == true
}

val User.clubName: String?
  get() = club?.name ?: team?.displayName

val User.leagueSlug: String?
  get() = team?.leagueSlug ?: team?.league?.slug

val User.teamSlug: String?
  get() = team?.slug

/**
 * A country whose id is zero or below is treated as no country.
 */
val User.validCountry: Country?
  get() = country?.takeIf { it.id > 0 }

fun User.hasOwnSubscription(): Boolean {
  // With no subscription, isSameAs gets null and this returns false.
  return subscription?.owner.isSameAs(this)
}

fun User.hasValidCountry(): Boolean {
  return validCountry != null
}

fun User.hasValidMembership(): Boolean {
  // Because bypassSubscription() returns false, a null or non-entitled subscription gives false.
  return bypassSubscription() || subscription?.isEntitled() == true
}

fun User.hasValidSharedMembership(): Boolean {
  return hasValidMembership() && !hasOwnSubscription()
}

/**
 * Checks whether the user can have membership or not, and
 * if they're eligible, should have access to membership perks.
 *
 * Note, that this function returns `true` also on supporters
 * with invalid membership.
 */
fun User.isMembershipAvailable(): Boolean {
  return canHaveMembership() && beltetiaUnitedMembershipAvailable == true
}

fun User.isMembershipAvailableDisregardingRole(): Boolean {
  return beltetiaUnitedMembershipAvailable == true
}

fun User.isNonEntitledSupporter(): Boolean {
  return !bypassSubscription() && isSupporter() && subscription?.isEntitled() != true
}

/**
 * The slug is compared first, then the id; two users with neither slug nor id never match.
 */
fun User?.isSameAs(other: User?): Boolean {
  if (this == null || other == null) return false
  return if (userSlug != null && userSlug == other.userSlug) {
    true
  } else if (id != null && id == other.id) {
    true
  } else {
    false
  }
}

fun User.isSupporterWhoHasNeverSubscribedBefore(): Boolean {
  return isSupporter() && subscription == null
}

fun User.isValidMembershipOwner(): Boolean {
  return hasValidMembership() && hasOwnSubscription()
}

fun User.primaryPositionId(): Int? {
  return primaryPosition?.id
}
